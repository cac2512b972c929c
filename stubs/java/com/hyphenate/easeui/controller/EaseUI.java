// Stand-in for EaseUI's com.hyphenate.easeui.controller.EaseUI (Easemob's UI kit, customised in this
// app; the class was not recovered and no registry serves it): starts the chat client and holds the
// user profile and settings providers the chat screens and rows ask.
package com.hyphenate.easeui.controller;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUI {
    private static EaseUI instance;

    private Context appContext;
    private EaseUserProfileProvider userProvider;
    private final EaseSettingsProvider settingsProvider = new DefaultSettingsProvider();

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    public synchronized boolean init(Context context, EMOptions options) {
        if (appContext != null) {
            return true;
        }
        appContext = context;
        EMClient.getInstance().init(context, options);
        return true;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    public EaseSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    public interface EaseSettingsProvider {
        boolean isSpeakerOpened();
    }

    /** EaseUI's default: voice messages play through the speaker. */
    protected static class DefaultSettingsProvider implements EaseSettingsProvider {
        @Override
        public boolean isSpeakerOpened() {
            return true;
        }
    }
}
