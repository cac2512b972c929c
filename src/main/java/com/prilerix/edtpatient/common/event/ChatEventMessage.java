/*
 * Wraps one public, mutable int given at construction; nothing else is stored.
 */
package com.prilerix.edtpatient.common.event;

public class ChatEventMessage {
    public int value ;
    public ChatEventMessage(int value){
        this.value = value;
    }
}
