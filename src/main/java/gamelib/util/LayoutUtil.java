/*
 * Small view helpers: the decor view, dp to pixels, and drawable ids by name.
 */
package gamelib.util;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class LayoutUtil {

    public static ViewGroup getDecorView(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    public static int dip2px(Context context, float dp) {
        // Adds 0.5 before truncating, so the result rounds: 3 dp at density 1.5 is 4.5, giving 5
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 0 when there is no drawable of that name. */
    public static int getDrawableResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
