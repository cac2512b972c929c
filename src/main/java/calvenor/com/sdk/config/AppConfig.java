/*
 * Holds the endpoint addresses that the networking layer posts to. The constructor fills every
 * field with fixed defaults, and a caller can replace the whole object through
 * RequestManager.setConfig.
 */
package calvenor.com.sdk.config;

public class AppConfig {

    public String gatewayUrl;
    public String loginUrl, registerUrl;
    public String userInfoUrl;
    public String setUserInfoUrl;
    public String sendCaptchaUrl, getCaptchaUrl;
    public String resetPasswordUrl;

    public AppConfig() {
        // EncryptInterceptor sends each encrypted request here, whatever address the request had
        // at first.
        gatewayUrl = "http://203.0.113.10:8882/gateway";

        loginUrl = "https://mockedserver.com/login";
        registerUrl = "https://mockedserver.com/register";
        userInfoUrl = "https://mockedserver.com/getuserinfo";
        setUserInfoUrl = "https://mockedserver.com/setuserinfo";
        sendCaptchaUrl = "https://mockedserver.com/sendcaptcha";
        getCaptchaUrl = "https://mockedserver.com/getcaptcha";
        resetPasswordUrl = "https://mockedserver.com/resetpassword";
    }
}
