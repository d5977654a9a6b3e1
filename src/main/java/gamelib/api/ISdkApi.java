package gamelib.api;

import android.app.Activity;

/** The channel's sign-in, payment and exit side. */
public interface ISdkApi {
    void realInit();
    void sdkApiDoPay(Integer itemIndex);
    boolean sdkApiOnGameExit();
    boolean sdkApiNeedBuy();
    int sdkApiInitSwitch();
    int sdkApiGetCode();
    void sdkApiHandleOrderDrop();
    void onAgree(Activity activity);
}
