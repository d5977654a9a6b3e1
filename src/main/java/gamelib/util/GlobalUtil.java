/*
 * Reads application manifest meta-data by key.
 */
package gamelib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class GlobalUtil {

    /** The application's manifest meta-data string under key, or null. */
    public static String getMeta(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Gives null both when the package lookup fails and when the manifest has no
            // meta-data; an absent key also gives null.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
