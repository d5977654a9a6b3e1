/*
 * Connects the game library to the vivo union SDK for startup, login, payment and exit, and,
 * through ImpAd, to vivo ads. onAppCreate registers a new instance with GameApi, and realInit
 * starts the SDK and reports missed orders. Each activity calls onActivityCreate, which stores the
 * activity in static state, registers the account callback and schedules login and the feedback
 * icon. A purchase goes from sdkApiDoPay through pay into the SDK, and the result arrives in
 * mVivoPayCallback; the openId saved at login goes into every payment.
 */
package vivo;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.jsdw.cnsc.vivo.a_2;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import gamelib.GameApi;
import gamelib.GameConfig;
import gamelib.api.Channel;
import gamelib.api.ISdkApi;
import gamelib.api.income.ShopViewHolder;
import gamelib.util.OtherADS;
import gamelib.view.FeedBackGame;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import vivo.income.ImpAd;
import vivo.sdk.OrderItem;
import vivo.sdk.RoleInfoBean;
import vivo.util.VivoSign;
import vivo.util.VivoUnionHelper;

public class VivoApi extends ImpAd implements ISdkApi, VivoAccountCallback{

    public static String appid = "YOUR_VIVO_APP_ID";
    public static String appkey = "YOUR_VIVO_APP_KEY";
    public static String cpId = "YOUR_VIVO_CP_ID";
    public static String ads_splash_pos_id = "YOUR_SPLASH_POS_ID";
    public static String ads_inter_post_id = "YOUR_INTER_POS_ID";
    public static String ads_banner_pos_id = "YOUR_BANNER_POS_ID";
    public static String ads_vedio_pos_id  = "YOUR_VIDEO_POS_ID";
    public static String ads_icon_pos_id   = "YOUR_ICON_POS_ID";
    public static String app_ads_id = "YOUR_ADS_APP_ID";

    static Application mApp;
    /**
     * Most recent activity from onActivityCreate; login, payment, toasts and exit all use it, so
     * that call must have happened first.
     */
    private static Activity mActivity;
    private static final String TAG = "VivoPay";
    static int payItem;
    /**
     * Empty until onVivoAccountLogin stores the openId; pay passes it to VivoSign as the user id.
     */
    private static String mUid = "";
    private static String cpPayOrderNumber;
    private static String cpOrderAmount;
    public static void onAppCreate(Application application) {
        GameConfig.switch_key = "YOUR_SWITCH_KEY";
        mApp = application;
        GameApi.initLib(application, new VivoApi(), Channel.Vivo, VivoMainActivity.class);
    }

    @Override
    public void realInit() {

        VivoUnionHelper.initSdk(mApp, false);
        // Orders the SDK reports as missed are marked complete at once, the same step a successful
        // payment takes.
        VivoUnionHelper.registerMissOrderEventHandler(mApp, new MissOrderEventHandler() {
            @Override
            public void process(List list) {
                VivoUnionHelper.reportOrderComplete(list);
            }
        });
    }

    public static void onActivityCreate(Activity activity) {
        mActivity = activity;
        GameApi.onActivityCreate(activity);
        // A fresh instance receives the account callbacks; the login result still lands in the
        // static mUid, so every instance sees it.
        VivoUnionSDK.registerAccountCallback(activity, new VivoApi());
        // Login starts 5 s after the activity is created and the feedback icon 3 s after, both
        // through handlers on the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                VivoUnionHelper.login(mActivity);
            }
        }, 5000);
        FeedBackGame.postShowFeedBackIcon(activity, 3000);
    }

    public static void onResume(Activity activity) {
        GameApi.onResume(activity);
    }

    public static void onPause(Activity activity) {
        GameApi.onPause(activity);
    }

    public static void onDestroy(Activity activity) {
        GameApi.onDestroy(activity);
    }

    private static VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int retCode, OrderResultInfo orderResultInfo) {
            Log.i(TAG, "onVivoPayResult: " + orderResultInfo.getTransNo());
            Log.i(TAG, "CpOrderNumber: " + cpPayOrderNumber);
            // 0 is success: the game is told first, then the transaction is reported complete; -1
            // is a cancel, -100 an unknown state and anything else a failure, and those three only
            // show a toast.
            if (retCode == 0) {
                Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                GameApi.onPaySuccess();
                VivoUnionHelper.reportOrderComplete(orderResultInfo.getTransNo());
            } else if (retCode == -1) {
                Toast.makeText(mActivity, "取消支付", Toast.LENGTH_SHORT).show();
            } else if (retCode == -100) {
                Toast.makeText(mActivity, "未知状态，请查询订单", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public static void pay(OrderItem orderMsg){
        VivoPayInfo payInfo = VivoSign.createPayInfo(mUid, orderMsg);
        VivoUnionHelper.payV2(mActivity, payInfo, mVivoPayCallback);
    }

    @Override
    public void sdkApiDoPay(Integer itemIndex) {
        // When no purchase is needed a video is shown instead; when the OtherADS switch is off the
        // purchase is granted without any payment.
        if (!sdkApiNeedBuy()) {
            GameApi.postShowVedio();
        } else {
            if(!OtherADS.proAdSwitch){
                GameApi.onPaySuccess();
                return;
            }
            // Price and title come from the shop entry at GameApi.current_car_index, not from
            // itemIndex, which only names the goods and is kept in payItem.
            ShopViewHolder.InfoBean info = ShopViewHolder.infos.get(GameApi.current_car_index);
            payItem = itemIndex;

            // The order number is the timestamp plus five digits: nextInt() % 100000 lies in
            // -99999..99999, the sign is dropped, and %05d pads, so 42 becomes 00042.
            DateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmssSSS");
            SecureRandom rnd = new SecureRandom();
            int number = rnd.nextInt() % 100000;
            if (number < 0) {
                number = -number;
            }
            cpPayOrderNumber = String.format("%s%05d", sdf.format(new Date()), number);
            String cpCallbackUrl = "http://urlurlurl";
            String goodsName = "itemId_" + itemIndex;
            // The amount is multiplied by 100 before becoming a string, so the SDK gets it in
            // hundredths of the unit info.amount uses.
            cpOrderAmount = "" + info.amount *100;
            String goodsDesc = info.title;
            OrderItem returnItem = new OrderItem(cpPayOrderNumber, goodsName, cpCallbackUrl,cpOrderAmount,goodsDesc, info.title, getRoleInfoBean());
            pay(returnItem);
        }
    }

    public RoleInfoBean getRoleInfoBean() {
        // Role details are fixed labels, not values taken from the game.
        return new RoleInfoBean("用户余额", "用户vip等级", "用户角色等级", "工会", "角色ID", "角色名", "区服信息");
    }


    @Override
    public boolean sdkApiOnGameExit() {
        // Always returns true once the SDK exit dialog has been requested.
        realGameExit();
        return true;
    }

    @Override
    public boolean sdkApiNeedBuy() {
        return true;
    }

    @Override
    public int sdkApiInitSwitch() {
        return a_2.initA();
    }

    @Override
    public int sdkApiGetCode() {
        return a_2.getCode();
    }

    private static boolean dialogShowing = false;
    private static void realGameExit() {
        // dialogShowing keeps repeated calls from opening a second exit dialog; both exit
        // callbacks clear it.
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                dialogShowing = false;
            }

            @Override
            public void onExitConfirm() {
                dialogShowing = false;
                // Confirming finishes the activity and then ends the whole process.
                mActivity.finish();
                System.exit(0);
            }
        });
    }

    @Override
    public void sdkApiHandleOrderDrop() {

    }

    @Override
    public void onVivoAccountLogin(String userName, String openId, String authToken) {
        // The openId becomes the user id for later payments; the role reported to the SDK uses
        // fixed labels.
        mUid = openId;
        VivoRoleInfo roleInfo = new VivoRoleInfo("角色ID", "角色等级", "角色名称", "区服ID", "区服名称");
        VivoUnionHelper.reportRoleInfo(roleInfo);
        Toast.makeText(mActivity, "登录成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVivoAccountLogout(int code) {

    }

    @Override
    public void onVivoAccountLoginCancel() {

    }

    @Override
    public void onAgree(Activity activity) {

    }
}
