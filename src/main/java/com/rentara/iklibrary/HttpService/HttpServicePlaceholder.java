/*
 * Empty class; it declares no members.
 */
package com.rentara.iklibrary.HttpService;

public class HttpServicePlaceholder
{
}
