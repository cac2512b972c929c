// Stand-in for Easemob's com.hyphenate.EMConnectionListener (hyphenate-chat 3.x). Members from the callers.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
