package com.telrerex.ecg.kmqlibrary;

/**
 * Messages of the MQ client (KMQClient).
 */
public interface KMQMsgCbkInterface {
    void KMQMsgCbk(String msg);
}
