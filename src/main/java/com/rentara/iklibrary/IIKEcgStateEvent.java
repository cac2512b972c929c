/*
 * Callback for device state: an int type, a string code and untyped data.
 */
package com.rentara.iklibrary;

/**
 * 设备状态
 */
public interface  IIKEcgStateEvent
{
    public void OnReciveEcgState(int type, String code, Object data);
}
