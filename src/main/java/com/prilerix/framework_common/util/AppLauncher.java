/*
 * Starts another installed app's launcher activity and hands it the given user's profile as intent
 * extras. It first confirms the package exists, then asks the package manager for launcher
 * activities in that package and starts the first one it finds. The boolean result is true only
 * when an activity was started.
 */
package com.prilerix.framework_common.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.prilerix.framework_common.bean.user.UserInfo;

import java.util.List;

public class AppLauncher {

    public static boolean launchAppWithUserInfo(String pkgName, Context context, UserInfo info) {
        PackageInfo pkgInfo = null;
        try {
            // NameNotFoundException leaves pkgInfo null, and the method then returns false instead
            // of throwing.
            pkgInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pkgInfo == null) {
            return false;
        }
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(pkgInfo.packageName);
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(resolveIntent, 0);
        // When the package has several launcher activities, only the first one returned by the
        // query is used. An empty result means there is nothing to launch.
        ResolveInfo ri = apps.isEmpty() ? null : apps.iterator().next();
        if (ri != null) {
            String appPkgName = ri.activityInfo.packageName;
            String appActivityName = ri.activityInfo.name;
            // Each UserInfo field goes out as its own named extra, so the receiving app must read
            // these exact keys. The component is set explicitly, so only that activity receives
            // the intent.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.putExtra("email", info.getEmail());
            intent.putExtra("name", info.getName());
            intent.putExtra("password", info.getPassword());
            intent.putExtra("male", info.getMale());
            intent.putExtra("dob", info.getDob());
            intent.putExtra("height", info.getHeight());
            intent.putExtra("weight", info.getWeight());
            intent.putExtra("register", info.isRegister());
            intent.putExtra("smoker", info.getSmoker());
            //application user
            intent.putExtra("app_user", 0);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn = new ComponentName(appPkgName, appActivityName);
            intent.setComponent(cn);
            context.startActivity(intent);
            return true;
        }
        return false;
    }
}
