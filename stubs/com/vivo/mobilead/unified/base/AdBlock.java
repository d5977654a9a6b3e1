/* Stand-in for the channel's ad SDK (see README). */
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** What the stand-in ads show: a solid block with the word AD and a close control. */
public class AdBlock {
    private static final Handler main = new Handler(Looper.getMainLooper());

    /** Loads answer on the main looper. */
    public static void post(Runnable runnable) {
        main.post(runnable);
    }

    /** The close control takes the block off the screen, then runs onClose. */
    public static View create(Activity activity, Runnable onClose) {
        LinearLayout block = new LinearLayout(activity);
        block.setBackgroundColor(0xFF1565C0);
        TextView word = new TextView(activity);
        word.setText("AD");
        word.setTextColor(Color.WHITE);
        block.addView(word);
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(view -> {
            remove(block);
            onClose.run();
        });
        block.addView(close);
        return block;
    }

    public static void show(Activity activity, View block, FrameLayout.LayoutParams params) {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(block, params);
    }

    public static void showFullScreen(Activity activity, Runnable onClose) {
        show(activity, create(activity, onClose), new FrameLayout.LayoutParams(-1, -1));
    }

    public static void remove(View block) {
        if (block != null && block.getParent() != null) {
            ((ViewGroup) block.getParent()).removeView(block);
        }
    }
}
