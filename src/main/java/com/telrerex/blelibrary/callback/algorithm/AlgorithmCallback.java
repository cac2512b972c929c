/*
 * Adapts BLEClient.BLEInterface callbacks to an AlgorithmResponse, forwarding each call and its
 * arguments unchanged to a Msg-prefixed method of the response.
 */
package com.telrerex.blelibrary.callback.algorithm;

import com.telrerex.blelibrary.BLEClient;
import com.telrerex.blelibrary.itf.response.AlgorithmResponse;

public class AlgorithmCallback implements BLEClient.BLEInterface {

    /**
     * Not null-checked; a null response throws NullPointerException on the first callback.
     */
    private AlgorithmResponse response;

    public AlgorithmCallback(AlgorithmResponse response) {
        this.response = response;
    }

    @Override
    public void CallBackStartConnectFunc(String bleAddress) {
        response.MsgCallBackStartConnectFunc(bleAddress);
    }

    @Override
    public void CallBackSendWriteCommandFunc(String address, byte[] data, String MODEServerUUID, String MODENotifyCharacteristic) {
        response.MsgCallBackSendWriteCommandFunc(address,data,MODEServerUUID,MODENotifyCharacteristic);
    }

    @Override
    public void CallBackSendDisconnectFunc(String address) {
        response.MsgCallBackSendDisconnectFunc(address);
    }

    @Override
    public void CallBackRegisterNotificationFunc(String address, String service, String characteristic) {
        response.MsgCallBackRegisterNotificationFunc(address,service,characteristic);
    }

    @Override
    public void CallBackSendWriteReqFunc(String address, byte[] data, String service, String characteristic) {
        // Forwards to MsgCallBackSendWriteCommandFunc, as CallBackSendWriteCommandFunc does, so
        // the response receives write requests and write commands through one method and cannot
        // tell them apart by entry point.
        response.MsgCallBackSendWriteCommandFunc(address,data,service,characteristic);
    }

}
