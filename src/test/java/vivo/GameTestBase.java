package vivo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.unionsdk.open.VivoUnionSDK;

import gamelib.view.FeedBackGame;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the main screen of the app that the manifest names, as the engine would. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<VivoMainActivity> controller;
    protected VivoMainActivity activity;

    @Before
    public void startMainScreen() {
        controller = Robolectric.buildActivity(VivoMainActivity.class).setup();
        activity = controller.get();
    }

    /** The library keeps these for the life of the process; a test's process is shared. */
    @After
    public void endProcess() throws Exception {
        for (String field : new String[]{"iconHolder", "callback"}) {
            java.lang.reflect.Field f = FeedBackGame.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        }
        java.lang.reflect.Field dialog = VivoApi.class.getDeclaredField("dialogShowing");
        dialog.setAccessible(true);
        dialog.set(null, false);
        VivoUnionSDK.answerForTest(VivoUnionSDK.PAY_FAILED);
        VivoUnionSDK.pendingOrders.clear();
        VivoUnionSDK.reportedRoleInfo = null;
        VivoUnionSDK.lastPayInfo = null;
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected ViewGroup decor() {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    /** The stand-in ad blocks under root. */
    protected static List<View> ads(View root) {
        List<View> found = new ArrayList<>();
        if (root instanceof TextView && "AD".contentEquals(((TextView) root).getText())) {
            found.add((View) root.getParent());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(ads(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** Closes an ad block with its close control. */
    protected static void close(View ad) {
        ((ViewGroup) ad).getChildAt(1).performClick();
    }
}
