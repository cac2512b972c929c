/*
 * Holds a single text value in a public, mutable field that the constructor sets.
 */
package com.prilerix.ecg.b;

public class Payload {
    public String text;

    public Payload(String text) {
        this.text = text;
    }
}
