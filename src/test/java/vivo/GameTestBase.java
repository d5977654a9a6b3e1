/*
 * Base for the Robolectric tests. Each test starts VivoMainActivity through create and resume.
 * Afterwards the base resets static state that would otherwise carry into the next test in the
 * same JVM: the feedback icon holder and the test SDK's answer, pending orders and reported role.
 */
package vivo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.unionsdk.open.VivoUnionSDK;

import gamelib.view.FeedBackGame;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<VivoMainActivity> controller;
    protected VivoMainActivity activity;

    @Before
    public void startMainScreen() {
        controller = Robolectric.buildActivity(VivoMainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void endProcess() throws Exception {
        // Reflection reaches iconHolder from outside its package.
        Field feedbackIcon = FeedBackGame.class.getDeclaredField("iconHolder");
        feedbackIcon.setAccessible(true);
        feedbackIcon.set(null, null);
        VivoUnionSDK.answerForTest(VivoUnionSDK.PAY_FAILED);
        VivoUnionSDK.pendingOrders.clear();
        VivoUnionSDK.reportedRoleInfo = null;
    }

    protected static void idle(long ms) {
        // Advances the paused main looper's clock by ms, running every task that falls due,
        // postDelayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected ViewGroup decor() {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    protected static List<View> ads(View root) {
        List<View> found = new ArrayList<>();
        // An ad is recognised by a TextView reading "AD"; its parent, the ad's own view, is
        // collected.
        if (root instanceof TextView && "AD".contentEquals(((TextView) root).getText())) {
            found.add((View) root.getParent());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(ads(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Clicks the ad's second child, which is the close control in the test ad views.
     */
    protected static void close(View ad) {
        ((ViewGroup) ad).getChildAt(1).performClick();
    }
}
