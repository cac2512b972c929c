/*
 * Declares no fields or methods; an instance holds no data at all.
 */
package com.prilerix.edtpatient.bean;

public class PatientListItem
{
}
