/*
 * Static helpers that read package metadata through the context's PackageManager: label, icon, APK
 * path, version name and code, system and debuggable flags, signatures, or all of these bundled
 * into an AppInfo. Each method that takes a package name has a context-only overload that passes
 * context.getPackageName(), so the same lookup also describes the calling app. A
 * NameNotFoundException is caught, its trace printed, and the method returns null, -1 or false.
 * Most lookups also return that value early when StringUtils.isSpace accepts the name.
 * buildAppInfo converts a PackageInfo into AppInfo for both getAppInfo and getInstalledApps, while
 * isAppInForeground asks ActivityManager instead.
 */
package com.rentara.iklibrary.common;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;

import com.rentara.iklibrary.HttpService.Utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {
    
    /**
     * 获取App包名
     * 
     * @param context
     * @return
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
    
    /**
     * 通过包名判断应用程序的名字
     * 
     * @param context
     * @param packageName
     * @return
     */
    public static String getAppName(Context context, String packageName) {
        // Returns before touching PackageManager when StringUtils.isSpace accepts the name; the
        // same guard opens the other name-based lookups, with -1 or false as the miss value for
        // int and boolean results.
        if (StringUtils.isSpace(packageName))
            return null;
        try {
            // Flags 0 asks only for the basic PackageInfo; the label is then resolved through the
            // same PackageManager from the ApplicationInfo it contains.
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo != null ? packageInfo.applicationInfo.loadLabel(pm).toString() : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * 通过包名得到App icon
     * 
     * @param context
     * @param packageName
     * @return
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (StringUtils.isSpace(packageName))
            return null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // Same lookup as getAppName, but loadIcon turns the ApplicationInfo into the app's
            // icon Drawable.
            return packageInfo != null ? packageInfo.applicationInfo.loadIcon(pm) : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * 获取app程序名
     * 
     * @param context
     * @return
     */
    public static String getAppName(Context context) {
        // Delegates with this app's own package name, so the result is the calling application's
        // label.
        return getAppName(context, context.getPackageName());
    }
    
    /**
     * 获取app的icon
     * 
     * @param context
     * @return
     */
    public static Drawable getAppIcon(Context context) {
        return getAppIcon(context, context.getPackageName());
    }
    
    /**
     * 通过包名获取App的sourceDir
     * 
     * @param context
     * @param packageName
     * @return
     */
    public static String getSourceDir(Context context, String packageName) {
        
        if (StringUtils.isSpace(packageName))
            return null;
        
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // sourceDir is the full path of the installed APK file.
            return packageInfo != null ? packageInfo.applicationInfo.sourceDir : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * 获取当前应用的sourceDir
     * 
     * @param context
     * @return
     */
    public static String getSourceDir(Context context) {
        return getSourceDir(context, context.getPackageName());
    }
    
    /**
     * 通过包名获取VersionName
     * 
     * @param context
     * @param packageName
     * @return
     */
    public static String getVersionName(Context context, String packageName) {
        
        if (StringUtils.isSpace(packageName))
            return null;
        
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // versionName can itself be null when the package declares none, so a null result does
            // not always mean the package was missing.
            return packageInfo != null ? packageInfo.versionName : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /***
     * 通过包名获取VersionCode
     * 
     * @param context
     * @param packageName
     * @return
     */
    public static int getVersionCode(Context context, String packageName) {
        
        // -1 is the miss value here for both a blank name and an unknown package.
        if (StringUtils.isSpace(packageName))
            return -1;
        
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo != null ? packageInfo.versionCode : -1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }
    
    /**
     * 获取当前应用的VersionName
     * 
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        return getVersionName(context, context.getPackageName());
    }
    
    /**
     * 获取当前应用的VersionCode
     * 
     * @param context
     * @return
     */
    public static int getVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }
    
    /**
     * 判断对应包名的应用程序是否是系统应用程序
     * 
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isSystemApp(Context context, String packageName) {
        if (StringUtils.isSpace(packageName))
            return false;
        try {
            PackageManager pm = context.getPackageManager();
            // getApplicationInfo is enough because only flags are read; masking with FLAG_SYSTEM
            // gives non-zero when the package is installed in the system image.
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 是否是系统应用
     * 
     * @param context
     * @return
     */
    public static boolean isSystemApp(Context context) {
        return isSystemApp(context, context.getPackageName());
    }
    
    /**
     * 对应包名的应用程序是否可调试
     * 
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isDebuggable(Context context, String packageName) {
        
        if (StringUtils.isSpace(packageName))
            return false;
        
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            // Same bit test as isSystemApp but on FLAG_DEBUGGABLE; an unknown package reads as not
            // debuggable.
            return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 当前应用是否可调试
     * 
     * @param context
     * @return
     */
    public static boolean isDebuggable(Context context) {
        return isDebuggable(context, context.getPackageName());
    }
    
    /**
     * 获取签名信息
     * 
     * @param context
     * @param packageName
     * @return
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static Signature[] getSignatures(Context context, String packageName) {
        if (StringUtils.isSpace(packageName))
            return null;
        try {
            // GET_SIGNATURES is what makes PackageManager fill pi.signatures; with flags 0 that
            // array would not be populated.
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return pi != null ? pi.signatures : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * 构建AppInfo的辅助方法
     * 
     * @param pm
     * @param packageInfo
     * @return
     */
    private static AppInfo buildAppInfo(PackageManager pm, PackageInfo packageInfo) {
        // Both inputs must be non-null, otherwise null comes back; getInstalledApps drops those
        // results.
        if (pm != null && packageInfo != null) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            String packageName = packageInfo.packageName;
            // Label and icon are loaded eagerly, so every AppInfo built here holds a loaded
            // Drawable.
            String label = applicationInfo.loadLabel(pm).toString();
            Drawable icon = applicationInfo.loadIcon(pm);
            String sourceDir = applicationInfo.sourceDir;
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            // Same FLAG_SYSTEM bit test as isSystemApp, applied to the ApplicationInfo already in
            // hand.
            boolean isSystem = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            return new AppInfo(packageName, label, icon, sourceDir, versionName, versionCode, isSystem);
        }
        return null;
    }
    
    /**
     * 根据包名获取App Info
     * 
     * @return
     */
    public static AppInfo getAppInfo(Context context, String packageName) {
        // No blank-name guard runs first; a not-found package prints its trace and falls through
        // to the null at the end.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return buildAppInfo(pm, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * 获取当前应用的App Info
     * 
     * @param context
     * @return
     */
    public static AppInfo getAppInfo(Context context) {
        return getAppInfo(context, context.getPackageName());
    }
    
    /**
     * 获取签名
     * 
     * @param context
     * @return
     */
    public static Signature[] getSignatures(Context context) {
        return getSignatures(context, context.getPackageName());
    }
    
    /**
     * 应用程序信息
     *
     */
    public static class AppInfo {
        
        /**
         * Plain data holder filled once by the constructor; every field can still be changed
         * afterwards through its public setter.
         */
        private String      packageName;
        
        private String      label;
        
        private Drawable    icon;
        
        private String      sourceDir;
        
        private String      versionName;
        
        private int         versionCode;
        
        private boolean     isSystemApp;
        
        /**
         * Each argument is routed through its setter; the setters are independent, so the order of
         * the calls below has no effect.
         */
        public AppInfo(String packageName, String label, Drawable icon, String sourceDir, String versionName,
                int versionCode, boolean isSystemApp) {
            this.setLabel(label);
            this.setIcon(icon);
            this.setPackageName(packageName);
            this.setSourceDir(sourceDir);
            this.setVersionName(versionName);
            this.setVersionCode(versionCode);
            this.setSystemApp(isSystemApp);
        }
        
        /**
         * @param icon
         *            the icon to set
         */
        public void setIcon(Drawable icon) {
            this.icon = icon;
        }
        
        /**
         * 获取app应用程序的icon
         * 
         * @return
         */
        public Drawable getIcon() {
            return icon;
        }
        
        /**
         * @param versionCode
         *            the versionCode to set
         */
        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }
        
        /**
         * @param label
         *            the label to set
         */
        public void setLabel(String label) {
            this.label = label;
        }
        
        /**
         * @param isSystemApp
         *            the isSystemApp to set
         */
        public void setSystemApp(boolean isSystemApp) {
            this.isSystemApp = isSystemApp;
        }
        
        /**
         * @param packageName
         *            the packageName to set
         */
        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
        
        /**
         * 是否是安装在系统区域
         * 
         * @return
         */
        public boolean isSystemApp() {
            return isSystemApp;
        }
        
        /**
         * 获取应用程序的名字
         * 
         * @return
         */
        public String getLabel() {
            return label;
        }
        
        /**
         * @param sourceDir
         *            the sourceDir to set
         */
        public void setSourceDir(String sourceDir) {
            this.sourceDir = sourceDir;
        }
        
        /**
         * 获取应用程序的包名
         * 
         * @return
         */
        public String getPackageName() {
            return packageName;
        }
        
        /**
         * @param versionName
         *            the versionName to set
         */
        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
        
        /**
         * 获取程序的sourcePath
         * 
         * @return
         */
        public String getSourceDir() {
            return sourceDir;
        }
        
        /**
         * 获取程序的版本号
         * 
         * @return
         */
        public int getVersionCode() {
            return versionCode;
        }
        
        /**
         * 获取程序版本名
         * 
         * @return
         */
        public String getVersionName() {
            return versionName;
        }
        
        @Override
        public String toString() {
            // Multi-line summary with Chinese labels; the icon appears through the Drawable's own
            // toString, not as an image.
            return "App包名：" + this.getPackageName() + "\nApp名称：" + getLabel() + "\nApp图标：" + getIcon() + "\nApp路径：" + getSourceDir()
                    + "\nApp版本号：" + getVersionName() + "\nApp版本码：" + getVersionCode() + "\n是否系统App：" + isSystemApp();
        }
    }
    
    /**
     * 获取所有安装了的app
     * 
     * @param context
     * @return
     */
    public static List<AppInfo> getInstalledApps(Context context) {
        List<AppInfo> rest = new ArrayList<AppUtils.AppInfo>();
        PackageManager pm = context.getPackageManager();
        // a list of installed packages
        List<PackageInfo> packInfos = pm.getInstalledPackages(0);
        // Every PackageInfo that PackageManager reports is passed through buildAppInfo, which
        // loads a label and an icon for each, so the cost grows with the number of installed
        // packages.
        for (PackageInfo packageInfo : packInfos) {
            AppInfo app = buildAppInfo(pm, packageInfo);
            // Skips the entries buildAppInfo rejects, so the returned list holds no nulls.
            if (app == null) {
                continue;
            }
            rest.add(app);
        }
        return rest;
    }
    
    /**
     * 应用程序是不是在前台
     * 
     * @param context
     * @return
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The running-process list can be null or empty; both cases mean "not in foreground".
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfo = am.getRunningAppProcesses();
        if (runningAppProcessInfo == null || runningAppProcessInfo.size() == 0) {
            return false;
        }
        // Only the first process with IMPORTANCE_FOREGROUND decides the answer: true if its
        // process name equals this package name, and later foreground entries are not examined.
        for (ActivityManager.RunningAppProcessInfo appInfo : runningAppProcessInfo) {
            if (appInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return appInfo.processName.equals(context.getPackageName());
            }
        }
        return false;
    }
}
