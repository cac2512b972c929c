/*
 * Callback handed each received ECG sample as an int.
 */
package com.rentara.iklibrary;

public interface IIKEcgDataEvent
{
    public void OnReciveEcgData(int data);
}
