/*
 * Thin static pass-throughs from VivoApi's code into VivoUnionSDK, so every call to the channel's
 * SDK goes through one class. Only two methods add anything. initSdk supplies the app id from
 * VivoApi, and the list form of reportOrderComplete splits the list into one report per order.
 */
package vivo.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Collections;
import java.util.List;

import vivo.VivoApi;

/** VivoApi's calls into the channel's SDK. */
public class VivoUnionHelper {

    public static void initSdk(Application application, boolean isDebug) {
        VivoUnionSDK.initSdk(application, VivoApi.appid, isDebug);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }

    public static void reportOrderComplete(List<OrderResultInfo> orders) {
        // Each order is reported in its own one-element list; an empty list makes no call.
        for (OrderResultInfo order : orders) {
            reportOrderComplete(order.getTransNo());
        }
    }

    public static void reportOrderComplete(String transNo) {
        // Wraps the single transaction number in a one-element list.
        VivoUnionSDK.reportOrderComplete(Collections.singletonList(transNo));
    }

    public static void login(Activity activity) {
        VivoUnionSDK.login(activity);
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        VivoUnionSDK.payV2(activity, payInfo, callback);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        VivoUnionSDK.reportRoleInfo(roleInfo);
    }
}
