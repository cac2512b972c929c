package com.telrerex.blelibrary.itf.response;

/**
 * Requests of the native protocol parser, relayed by AlgorithmCallback.
 */
public interface AlgorithmResponse {
    void MsgCallBackSendDisconnectFunc(String address);
    void MsgCallBackSendWriteCommandFunc(String address, byte[] data, String serviceUuid, String characteristicUuid);
    void MsgCallBackStartConnectFunc(String address);
    void MsgCallBackRegisterNotificationFunc(String specData, String srvUuid, String chrUuid);
}
