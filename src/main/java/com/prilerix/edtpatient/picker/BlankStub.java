/*
 * Empty class with no fields or methods of its own.
 */
package com.prilerix.edtpatient.picker;

public class BlankStub {
}
