/*
 * Wraps the AndPermission library for permission checks, requests, "always denied" settings
 * dialogs, and result handling. requestPermissions starts an asynchronous request only when
 * something is missing. The outcome later reaches onRequestPermissionsResult, which reports to
 * either an AndPermission PermissionListener or the local PermissionListener. showDeniedDialog
 * variants offer a path to system settings only when AndPermission reports an always-denied
 * permission. bindRequestCode runs the receiver's @PermissionYes handlers directly by reflection.
 */
package com.prilerix.framework_common.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Request;
import com.yanzhenjie.permission.SettingDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public static void bindRequestCode(Object receiver, int requestCode) {
        // runs the receiver's @PermissionYes(requestCode) methods, as AndPermission does on a grant
        for (Method method : receiver.getClass().getDeclaredMethods()) {
            PermissionYes yes = method.getAnnotation(PermissionYes.class);
            if (yes != null && yes.value() == requestCode) {
                try {
                    method.setAccessible(true);
                    // Only methods declared on the receiver's own runtime class are scanned, not
                    // inherited ones. A handler that takes one parameter receives an empty list. A
                    // handler with any other signature makes invoke throw, and that exception is
                    // only printed.
                    method.invoke(receiver, method.getParameterTypes().length == 0 ? new Object[0] : new Object[]{new ArrayList<String>()});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean hasPermissions(Context context, String ... permissions) {
        return AndPermission.hasPermission(context, permissions);
    }

    public static boolean hasPermissions(Activity activity, List<String> permissions) {
        return AndPermission.hasPermission(activity, permissions);
    }

    public static boolean hasPermissions(Fragment fragment, List<String> permissions) {
        return AndPermission.hasPermission(fragment.getActivity(), permissions);
    }

    /**
     * A true result means everything was already granted and the caller can proceed at once. A
     * false result means a request has started and its result arrives later through the permission
     * callbacks.
     */
    public static boolean requestPermissions(Activity activity, int requestCode, String ... permissions) {
        if (!AndPermission.hasPermission(activity, permissions)) {
            Request res = AndPermission.with(activity);
            res.requestCode(requestCode);
            res.permission(permissions);
            res.start();
            return false;
        }
        return true;
    }

    public static boolean requestPermissions(Fragment fragment, int requestCode, String ... permissions) {
        // The grant check uses the fragment's activity, so the fragment must be attached. The
        // request itself is started from the fragment, so results are routed to the fragment.
        if (!AndPermission.hasPermission(fragment.getActivity(), permissions)) {
            Request res = AndPermission.with(fragment);
            res.requestCode(requestCode);
            res.permission(permissions);
            res.start();
            return false;
        }
        return true;
    }

    public static void showDeniedDialog(Activity activity, int requestCode, List<String> permissions) {
        // With no always-denied permission the method does nothing, so callers can call it after
        // every denial. The dialog's positive button opens settings through AndPermission's
        // default dialog, tied to this request code.
        if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
            SettingDialog builder = AndPermission.defaultSettingDialog(activity, requestCode);
            builder.setTitle("权限申请失败");
            builder.setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！");
            builder.setPositiveButton("设置");
            builder.show();
        }
    }

    public static void showDeniedDialog(Activity activity, int requestCode, List<String> permissions, String message) {
        if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
            SettingDialog builder = AndPermission.defaultSettingDialog(activity, requestCode);
            builder.setTitle("权限申请失败");
            builder.setMessage(message);
            builder.setPositiveButton("设置");
            builder.show();
        }
    }

    public static void showDeniedDialog(Fragment fragment, int requestCode, List<String> permissions, String message) {
        if (AndPermission.hasAlwaysDeniedPermission(fragment, permissions)) {
            SettingDialog builder = AndPermission.defaultSettingDialog(fragment.getActivity(), requestCode);
            builder.setTitle("权限申请失败");
            builder.setMessage(message);
            builder.setPositiveButton("设置");
            builder.show();
        }
    }

    public static void showDeniedDialog(Activity activity, int requestCode, List<String> permissions,
                                        String message, String negativeText, DialogInterface.OnClickListener onCancel) {
        if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
            SettingDialog builder = AndPermission.defaultSettingDialog(activity, requestCode);
            builder.setTitle("权限申请失败");
            builder.setMessage(message);
            builder.setPositiveButton("设置");
            builder.setNegativeButton(negativeText, onCancel);
            builder.show();
        }
    }

    public static void showDeniedDialog(Activity activity, int requestCode, List<String> permissions,
                                        String title, String message) {
        if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
            SettingDialog builder = AndPermission.defaultSettingDialog(activity, requestCode);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton("设置");
            builder.show();
        }
    }

    public static void showDeniedDialog(Activity activity, int requestCode, List<String> permissions,
                                        String title, String message, String positiveText) {
        if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
            SettingDialog builder = AndPermission.defaultSettingDialog(activity, requestCode);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(positiveText);
            builder.show();
        }
    }

    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults, @NonNull com.yanzhenjie.permission.PermissionListener mPermissionCallback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Results are paired by index, and extra entries in the longer array are ignored.
        // Permissions {CAMERA, STORAGE} with results {GRANTED, DENIED} give granted [CAMERA] and
        // denied [STORAGE].
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // A single denial routes everything to onFailed with only the denied list. onSucceed is
        // called only when nothing was denied, which includes the case of empty input.
        if (denied.isEmpty()) {
            mPermissionCallback.onSucceed(requestCode, granted);
        } else {
            mPermissionCallback.onFailed(requestCode, denied);
        }
    }

    /** Told only when every requested permission was granted. */
    public interface PermissionListener {
        void onPermissionGranted();
    }

    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults, @NonNull PermissionListener listener) {
        // The length check is needed because verifyPermissions returns true for an empty array. A
        // cancelled request with no results would otherwise count as granted. The listener is
        // never told about a denial.
        if (grantResults.length > 0 && verifyPermissions(grantResults)) {
            listener.onPermissionGranted();
        }
    }

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /** True when every result is a grant. */
    public static boolean verifyPermissions(int... grantResults) {
        // An empty array has no failing entry, so it yields true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
