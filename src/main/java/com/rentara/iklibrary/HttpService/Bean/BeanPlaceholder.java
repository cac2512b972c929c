package com.rentara.iklibrary.HttpService.Bean;

/**
 * Declares no fields or methods; only the type itself can be used.
 */
public class BeanPlaceholder
{
}
