// Stand-in for JPush's cn.jpush.android.api.CustomPushNotificationBuilder (JPush is not served by any
// registry): a notification drawn from the app's own layout, with the ids of its icon, title and text.
package cn.jpush.android.api;

import android.content.Context;

public class CustomPushNotificationBuilder {
    public final Context context;
    public final int layout;
    public final int iconId;
    public final int titleId;
    public final int textId;
    public int statusBarDrawable;
    public int layoutIconDrawable;

    public CustomPushNotificationBuilder(Context context, int layout, int iconId, int titleId, int textId) {
        this.context = context;
        this.layout = layout;
        this.iconId = iconId;
        this.titleId = titleId;
        this.textId = textId;
    }
}
