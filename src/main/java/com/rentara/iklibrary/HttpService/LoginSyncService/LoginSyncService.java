/*
 * Keeps a user logged in by running a retry loop on its own single worker thread. Each pass posts
 * the stored credentials to the login endpoint. On success it saves the returned user id, token
 * and MQTT details to prefs and rebuilds the KMQClient connection. It then runs one upload pass,
 * downloads three dictionaries and starts UploadSyncService. The status, status_func, stop,
 * loginSuccess and tokenError flags are shared with the public start, stop and tokenError methods.
 * Those methods steer the loop: it idles while logged in with a valid token and logs in again, at
 * most every 5 s, otherwise.
 */
package com.rentara.iklibrary.HttpService.LoginSyncService;

import android.os.Build;
import android.text.TextUtils;

import com.rentara.iklibrary.HttpService.Bean.request.LoginRequestBean;
import com.rentara.iklibrary.HttpService.Bean.response.LoginResponse;
import com.rentara.iklibrary.HttpService.DownloadSyncService.DownloadSyncService;
import com.rentara.iklibrary.HttpService.DownloadSyncService.DownloadSyncTask;
import com.rentara.iklibrary.HttpService.Http.HttpService;
import com.rentara.iklibrary.HttpService.Task.ServiceTaskCode;
import com.rentara.iklibrary.HttpService.UploadSyncService.UploadSyncService;
import com.rentara.iklibrary.HttpService.UploadSyncService.UploadSyncTask;
import com.rentara.iklibrary.HttpService.Utils.ServiceUtil;
import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.common.AppEnv;
import com.rentara.iklibrary.common.AppUtils;
import com.rentara.iklibrary.common.DeviceInfo;
import com.telrerex.ecg.kmqlibrary.KMQClient;
import com.telrerex.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public class LoginSyncService {

    /**
     * Volatile so the double-checked locking in instance() never hands out a partly built object.
     */
    private static volatile LoginSyncService loginSyncService;

    private ReentrantLock lock = new ReentrantLock();

    // 1 = running, 2 = stopped
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * The worker sets this to 1 when it starts and back to 2 after its loop exits; isRunning
     * reports it.
     */
    private AtomicInteger status = new AtomicInteger(2);
    /**
     * Set to 1 by startLoginSyncService and to 2 by stopLoginSyncService, apart from whether the
     * worker is actually running, so a second start call does not submit another worker.
     */
    private AtomicInteger status_func = new AtomicInteger(2);
    /**
     * Starts true, so nothing runs until startLoginSyncService clears it; the loop and sleepMs
     * both check it to exit early.
     */
    private AtomicBoolean stop = new AtomicBoolean(true);
    /**
     * True only after a login whose uploads and downloads all finished; with tokenError false it
     * makes the loop just poll every 20 ms.
     */
    private AtomicBoolean loginSuccess = new AtomicBoolean(false);
    /**
     * Set by tokenError() or by a rejected login; while true, the loop logs in again even if
     * loginSuccess is still true.
     */
    private AtomicBoolean tokenError = new AtomicBoolean(false);

    private final HttpService httpService = new HttpService();
    /**
     * Read at each login attempt, so credentials passed to a later start call are used on the next
     * attempt without restarting the worker.
     */
    private AtomicReference<String> username = new AtomicReference<>("");
    private AtomicReference<String> password = new AtomicReference<>("");

    private final List<String> ssdatas = new ArrayList<>();

    /**
     * Lazily creates the single shared instance; later calls return the same object.
     */
    public static LoginSyncService instance() {
        if (loginSyncService == null) {
            synchronized (LoginSyncService.class) {
                if (loginSyncService == null) {
                    loginSyncService = new LoginSyncService();
                }
            }
        }
        return loginSyncService;
    }

    private LoginSyncService() {
        // Runs once, on the first instance() call.
        ServiceUtil.initServiceUtil();
    }


    /**
     * 登录
     */
    private String login() {
        // Builds the login body from the current username, the password encrypted by
        // HttpService.pwdEncrypt, the manufacturer id stored in prefs and device and app details.
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setAcc(username.get());
        requestBean.setPwd(HttpService.pwdEncrypt(password.get()));
        requestBean.setManuid(AppEnv.getPrefs().getString("com.rentara.manuid"));
        requestBean.setManupwd("");
        requestBean.setDevmode(Build.MODEL);

        requestBean.setImei(DeviceInfo.getImei());
        requestBean.setOstype("10000");
        requestBean.setOsname("android" + Build.VERSION.RELEASE);
        requestBean.setOslang(Locale.getDefault().getLanguage());
        requestBean.setAppver(AppUtils.getVersionCode(AppEnv.getContext()) + "");
        requestBean.setAppid("");

        String body = AppLog.toJson(requestBean);

        AppLog.log("start login ------->>>>>");
        // Returns the raw response text; the caller gets the result code from it with
        // ServiceUtil.resultCodeByHttpResponseData.
        String responseData = httpService.postToUrl("/api/v2/user/login", body);
        AppLog.log("LoginSyncService -> login responseCode:%s", ServiceUtil.resultCodeByHttpResponseData(responseData));
        return responseData;
    }

    private void needLoginSync() {

    }

    private void needDownloadSync() {
    }

    private void needUploadSync() {
        UploadSyncService.instance().needUploadSyc();
    }

    /**
     * Submits the login loop to the single-thread executor unless a worker is already marked
     * running. Because the executor runs one task at a time, a task queued while an old worker is
     * exiting starts only after that worker finishes.
     */
    private void run() {
        if (status.get() == 1) {
            return;
        }

        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Checked again inside the task, since status may have changed between submitting
                // and running.
                if (status.get() == 1) {
                    return;
                }
                status.getAndSet(1);
                AppLog.log("LoginSyncService -> run 111");
                while (!stop.get()) {
                    // Logged in with a valid token: poll the flags every 20 ms instead of logging
                    // in again.
                    if (loginSuccess.get() && !tokenError.get()) {
                        AppLog.sleep(20L);
                        continue;
                    }

                    // Both sync services are stopped before each login attempt; only the upload
                    // service is started again, after a fully successful sync.
                    stopDownloadSyncService();
                    stopUploadSyncService();

                    String responseData = "";
                    responseData = login();
                    String responseCode = ServiceUtil.resultCodeByHttpResponseData(responseData);

                    // Code "0" is success: flags are set first, then the response data, MQTT
                    // connection and sync steps follow in order.
                    if ("0".equals(responseCode)) {
                        loginSuccess.getAndSet(true);
                        tokenError.getAndSet(false);

                        // Parsed a second time into LoginResponse to read the data fields; the
                        // values go to prefs under keys other code reads.
                        LoginResponse loginResponse = GsonUtil.buildGson().fromJson(responseData, LoginResponse.class);
                        AppEnv.getPrefs().putString("userid", loginResponse.getData().getUserid());
                        AppEnv.getPrefs().putString("token", loginResponse.getData().getToken());
                        AppEnv.getPrefs().putString("mqtt_server_addr", loginResponse.getData().getMqserver());
                        AppEnv.getPrefs().putString("mqtt_login_username", loginResponse.getData().getMqtopic());

                        //连接mqtt

                        KMQClient.getInstance().KMqRelease();
                        // The previous MQTT client is released, then a new one is created with the
                        // returned server and topic and a password derived by KMqNonce.
                        String mPwd = KMQClient.getInstance().KMqNonce(password.get());
                        KMQClient.getInstance().KMqCreate(loginResponse.getData().getMqserver(), loginResponse.getData().getMqtopic(), mPwd);

                        /**
                         * 如果登录初始化成功,就上传数据
                         */
                        boolean sync = true;
                        // One upload pass runs synchronously on this worker, sharing this
                        // service's HttpService.
                        UploadSyncTask uploadSyncTask = new UploadSyncTask(httpService);
                        ServiceTaskCode taskCode = uploadSyncTask.runTask();
                        if (taskCode == ServiceTaskCode.TaskCodeSuccess) {
                            // Each of the three dictionary downloads is attempted even if an
                            // earlier one failed; any failure marks the whole sync as failed.
                            DownloadSyncTask downloadTask = new DownloadSyncTask(httpService, "/api/v2/user/get_dise_dict");
                            taskCode = downloadTask.runTask();
                            if (taskCode != ServiceTaskCode.TaskCodeSuccess) {
                                AppLog.log("get_dise_dict 下载失败");
                                sync = false;
                            }

                            downloadTask = new DownloadSyncTask(httpService, "/api/v2/user/get_symp_dict");
                            taskCode = downloadTask.runTask();
                            if (taskCode != ServiceTaskCode.TaskCodeSuccess) {
                                AppLog.log("get_symp_dict 下载失败");
                                sync = false;
                            }

                            downloadTask = new DownloadSyncTask(httpService, "/api/v2/user/get_habit_dict");
                            taskCode = downloadTask.runTask();
                            if (taskCode != ServiceTaskCode.TaskCodeSuccess) {
                                AppLog.log("get_habit_dict 下载失败");
                                sync = false;
                            }

                        } else {
                            // Downloads are skipped here, but sync stays true, so this case is
                            // still reported as a successful login.
                            AppLog.log("登录成功!,但是上传数据失败");
                        }

                        // Any failed download undoes the login, so the loop retries after the 5 s
                        // sleep at the end of the pass.
                        if (!sync) {
                            loginSuccess.getAndSet(false);
                            tokenError.getAndSet(false);
                            if (loginCallback != null) {
                                loginCallback.loginResult("-1", "登录失败");
                            }
                        } else {
                            // Saves the account and the encrypted password. The per-user marker
                            // key is what isLogin checks, and it stays in prefs after stopping.
                            AppEnv.getPrefs().putString("mobile", username.get());
                            AppEnv.getPrefs().putString("pasword", HttpService.pwdEncrypt(password.get()));
                            AppEnv.getPrefs().putString("pasword_edit", HttpService.pwdEncrypt(password.get()));
                            AppEnv.getPrefs().putString("com.rentara.iklibrary.username." + username.get(), "true");


                            startUploadSyncService();


                            if (loginCallback != null) {
                                loginCallback.loginResult("0", "登录成功");
                            }
                            // Skips the 5 s sleep; the next pass sees loginSuccess and idles.
                            continue;
                        }
                    } else {
                        // For "-12003" the flags are left as they are and the loop retries after 5
                        // s.
                        if ("-12003".equals(responseCode)) {
                            if (loginCallback != null) {
                                loginCallback.loginResult("-12003", "登录失败");
                            }
                            sleepMs(5000L); // 5s
                            continue;
                        } else {
                            // Any other code, including an empty or unparsable response, marks the
                            // token as bad and falls through to the 5 s sleep.
                            AppLog.log("登录失败 resultCode=%s", responseCode);
                            loginSuccess.getAndSet(false);
                            tokenError.getAndSet(true);
                            if (loginCallback != null) {
                                loginCallback.loginResult("-99999", "登录失败");
                            }
                        }

                    }

                    sleepMs(5000L); // 5s
                }
                // Marks the worker stopped, then starts a new one if a start call cleared stop
                // while this one was leaving its loop.
                status.getAndSet(2);
                // 退出期间又被启动时重新开始
                if (!stop.get()) {
                    LoginSyncService.this.run();
                }
            }
        });
    }

    /**
     * 休眠ms
     *
     * @param ms
     */
    private void sleepMs(long ms) {
        // Sleeps in 10 ms steps so a stop request ends the wait within about 10 ms. Example: 5000
        // ms gives count 500. If ms is below 10, count is 0 and one 10 ms step still runs. An
        // interrupt is logged and still counted as a step.
        long count = ms / 10;
        long i = 0;
        while (true) {
            if (stop.get()) {
                break;
            }

            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                i++;
                if (i >= count) {
                    break;
                }
            }
        }
    }


    private void startDownloadSyncService() {
        DownloadSyncService.instance().startDownloadSyncService();
    }

    private void stopDownloadSyncService() {
        DownloadSyncService.instance().stopDownloadSyncService();
    }

    private void startUploadSyncService() {
        UploadSyncService.instance().startUploadSyncService();
    }

    private void stopUploadSyncService() {
        UploadSyncService.instance().stopUploadSyncService();
    }

    private void uploadSyncSuccess() {
    }

    /**
     * Returns 0 if the saved marker for the current username is non-empty or this session has
     * logged in, else -2000.
     */
    public int isLogin() {
        String username = AppEnv.getPrefs().getString("com.rentara.iklibrary.username." + this.username.get());
        if (!TextUtils.isEmpty(username)) {
            return 0;
        }
        if (loginSuccess.get()) {
            return 0;
        }
        return -2000;
    }


    public boolean isRunning() {
        return status.get() == 1;
    }


    /**
     * Volatile because it is set from callers' threads but invoked on the worker thread.
     */
    private volatile LoginCallback loginCallback;


    public void setLoginCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    /**
     * Always stores the new credentials, but starts a worker only if no start is already in
     * effect.
     */
    public void startLoginSyncService(String username, String password) {
        AppLog.log("LoginSyncService -> startLoginSyncService 111");

        this.username.getAndSet(username);
        this.password.getAndSet(password);

        if (status_func.get() != 1) {
            status_func.getAndSet(1);
            stop.getAndSet(false);
            run();
        }

        AppLog.log("LoginSyncService -> startLoginSyncService 222");
    }

    /**
     * Acts if either the requested state or the worker is still running. The loop and sleepMs see
     * the stop flag at their next check. The login flags are cleared so a later start logs in
     * afresh.
     */
    public void stopLoginSyncService() {
        AppLog.log("LoginSyncService -> stopLoginSyncService 111");

        if (status_func.get() != 2 || status.get() != 2) {
            stopUploadSyncService();
            stopDownloadSyncService();

            status_func.getAndSet(2);
            stop.getAndSet(true);
            loginSuccess.getAndSet(false);
            tokenError.getAndSet(false);
        }

        AppLog.log("LoginSyncService -> stopLoginSyncService 222");
    }


    /**
     * Makes the loop log in again on its next pass, about 20 ms later while idle.
     */
    public void tokenError() {
        tokenError.getAndSet(true);
    }


    public interface LoginCallback {
        /**
         * Called on the worker thread with "0" for success or "-1", "-12003" or "-99999" for the
         * failure cases, plus a message.
         */
        void loginResult(String resultCode, String resultString);
    }
}
