/*
 * Looks up installed package data by name, turning a failed lookup into null or a version code of
 * 0.
 */
package com.prilerix.framework_common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtils {

    public static PackageInfo getPackageInfo2(Context context, String sPkgName) {
        PackageInfo pkg = null;

        try {
            PackageManager tPackageMgr = context.getPackageManager();

            // Any exception, such as the package not being installed, is printed and leaves pkg
            // null.
            pkg = tPackageMgr.getPackageInfo(sPkgName, PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pkg;
    }


    public static int getVersionCode(Context context, String sPkgName) {
        PackageInfo info = PackageUtils.getPackageInfo2(context, sPkgName);

        // A result of 0 therefore means the package is missing or could not be read, so callers
        // cannot tell that case from a package whose version code really is 0.
        return info == null ? 0 : info.versionCode;
    }
}
