/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.prilerix.framework_model.patient.di;

class PatientComponentBase {
}
