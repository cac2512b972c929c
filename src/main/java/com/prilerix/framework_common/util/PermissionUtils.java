package com.prilerix.framework_common.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.yanzhenjie.permission.a_2;
import com.yanzhenjie.permission.e_2;
import com.yanzhenjie.permission.f_2;
import com.yanzhenjie.permission.k_2;

import java.util.List;

public class PermissionUtils {

    public static void bindRequestCode(Object receiver, int requestCode) {
        a.d.a.a.e_2.a(receiver, requestCode);
    }

    public static boolean hasPermissions(Context context, String ... permissions) {
        return a_2.a(context, permissions);
    }

    public static boolean hasPermissions(Activity activity, List<String> permissions) {
        return a_2.a(activity, permissions);
    }

    public static boolean hasPermissions(Fragment fragment, List<String> permissions) {
        return a_2.a(fragment, permissions);
    }

    public static boolean requestPermissions(Activity activity, int requestCode, String ... permissions) {
        if (!a_2.a(activity, permissions)) {
            e_2 res = a_2.a(activity);
            res.a(requestCode);
            res.a(permissions);
            res.a();
            return false;
        }
        return true;
    }

    public static boolean requestPermissions(Fragment fragment, int requestCode, String ... permissions) {
        if (!a_2.a(fragment.getActivity(), permissions)) {
            e_2 res = a_2.a(fragment);
            res.a(requestCode);
            res.a(permissions);
            res.a();
            return false;
        }
        return true;
    }

    public static void showDeniedDialog(Activity activity, int requestCode, List<String> permissions) {
        if (a_2.a(activity, permissions)) {
            k_2 builder = a_2.a(activity, requestCode);
            builder.c("权限申请失败");
            builder.a("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！");
            builder.b("设置");
            builder.a();
        }
    }

    public static void showDeniedDialog(Activity activity, int requestCode, List<String> permissions, String message) {
        if (a_2.a(activity, permissions)) {
            k_2 builder = a_2.a(activity, requestCode);
            builder.c("权限申请失败");
            builder.a(message);
            builder.b("设置");
            builder.a();
        }
    }

    public static void showDeniedDialog(Fragment fragment, int requestCode, List<String> permissions, String message) {
        if (a_2.a(fragment, permissions)) {
            k_2 builder = a_2.a(fragment.getActivity(), requestCode);
            builder.c("权限申请失败");
            builder.a(message);
            builder.b("设置");
            builder.a();
        }
    }

    public static void showDeniedDialog(Activity activity, int requestCode, List<String> permissions,
                                        String message, String negativeText, DialogInterface.OnClickListener onCancel) {
        if (a_2.a(activity, permissions)) {
            k_2 builder = a_2.a(activity, requestCode);
            builder.c("权限申请失败");
            builder.a(message);
            builder.b("设置");
            builder.a(negativeText, onCancel);
            builder.a();
        }
    }

    public static void showDeniedDialog(Activity activity, int requestCode, List<String> permissions,
                                        String title, String message) {
        if (a_2.a(activity, permissions)) {
            k_2 builder = a_2.a(activity, requestCode);
            builder.c(title);
            builder.a(message);
            builder.b("设置");
            builder.a();
        }
    }

    public static void showDeniedDialog(Activity activity, int requestCode, List<String> permissions,
                                        String title, String message, String positiveText) {
        if (a_2.a(activity, permissions)) {
            k_2 builder = a_2.a(activity, requestCode);
            builder.c(title);
            builder.a(message);
            builder.b(positiveText);
            builder.a();
        }
    }

    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults, @NonNull f_2 mPermissionCallback) {
        a_2.a(requestCode, permissions, grantResults, mPermissionCallback);
    }
}
