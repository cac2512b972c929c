package com.rentara.iklibrary;

/**
 * Registered via IKLibrary.IKRegistSystemEvent together with an extra Object argument.
 */
public interface IIKSystemEvent
{
    /**
     * 接收系统事件
     * @param type
     * @param data
     */
    public void OnReciveSystemEvent(int type, Object data);
}
