/*
 * Configure by address and device name, set a level, pause, and destroy a component.
 */
package com.telrerex.ecg.itf;

public interface BasicController {
    void configure(String address, String deviceName);

    void setLevel(int level);

    void pause();

    void destroy();
}
