// Stand-in for iFlytek MSC's com.iflytek.cloud.ErrorCode (not served by any registry): the codes
// the app and the SpeechRecognizer stand-in use, with the SDK's numbers.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_NETWORK = 20001;
    public static final int ERROR_ENGINE_BUSY = 20014;
}
