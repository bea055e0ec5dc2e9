/*
 * Reads the channel name from the app's own manifest meta-data.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SystemUtil {
    /**
     * The channel named by the manifest's CHANNEL meta-data; "" when there is none.
     */
    public static String getAppMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                // String.valueOf also covers values the manifest stores as numbers, not only
                // strings.
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // A lookup failure falls through to the empty default.
        return "";
    }
}
