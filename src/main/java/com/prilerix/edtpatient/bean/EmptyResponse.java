/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.prilerix.edtpatient.bean;

public class EmptyResponse
{
}
