/*
 * Declares a package-private class with no members of its own.
 */
package com.prilerix.edtpatient.section.exhibition;

class EmptyHolder {
}
