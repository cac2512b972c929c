/*
 * Callback receiving an untyped object when an ECG check ends.
 */
package com.rentara.iklibrary;

public interface IIKEcgCheckEndEvent
{
    public void OnEcgCheckEnd(Object obj);
}
