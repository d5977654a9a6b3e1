/*
 * Prints the toast, the dialog and the view counts after each engine-style call. The output then
 * reads as a walk through start, pay, the vehicle panel, the video, the banner and back. It
 * asserts nothing.
 */
package vivo;

import gamelib.GameApi;
import gamelib.api.AdsType;
import gamelib.api.income.VehicleInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The engine's part: starts the game, then makes the calls that the game's scripts make. */
public class VivoExample extends GameTestBase {

    void show(String call) {
        System.out.println(call + ": toast " + ShadowToast.getTextOfLatestToast() + ", dialog "
                + (ShadowAlertDialog.getLatestAlertDialog() != null) + ", views on the decor view "
                + decor().getChildCount() + ", ads on screen " + ads(decor()).size());
    }

    @Test
    public void run() {
        idle(5000);
        show("started, 5 s on");
        // pay charges the car at current_car_index, so the index is set first.
        GameApi.current_car_index = 2;
        GameApi.pay(0, () -> System.out.println("the game: car 2 is yours"));
        show("GameApi.pay(0, ...) for car 2");
        new VehicleInfo(activity).show(2);
        show("VehicleInfo.show(2)");
        GameApi.postShowVedio();
        idle(1);
        show("GameApi.postShowVedio()");
        // Index 1 skips the ad that was already up after the first 5 s and closes the video.
        close(ads(decor()).get(1));
        show("the player closes the video");
        GameApi.postShowAdsWithDelay(AdsType.Banner, 0);
        idle(1);
        show("GameApi.postShowAdsWithDelay(Banner, 0)");
        activity.onBackPressed();
        show("back");
    }
}
