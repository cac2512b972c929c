package com.prilerix.edtpatient.section.appendinfo;

/**
 * Thrown by InsertAddressActivity.initToolbar when the screen was opened without its mode extra.
 */
class AppendInfoException extends Exception {
}
