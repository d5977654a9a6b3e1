/*
 * Builds one feedback ImageView with frame layout margins, attaches it to the activity's decor
 * view on its first show, and only toggles its visibility after that. Both post methods hand their
 * work to the UI thread, so callers on other threads can use them. This class never detaches the
 * view; hiding sets it to GONE.
 */
package gamelib.view;

import android.app.Activity;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import game.land.game_lib.R;

import gamelib.util.LayoutUtil;

/** An icon over the decor view, pos in pixels from the top, and from the left or, for a negative x, the right. */
public class DrawableViewHolder {
    Activity mActivity;
    ImageView icon;

    public DrawableViewHolder(Activity activity, Point pos) {
        mActivity = activity;
        icon = new ImageView(activity);
        icon.setImageResource(R.drawable.game_lib_feed_back_icon);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = pos.y;
        // A negative x anchors the icon to the right edge: pos (-100, 100) gives right|top with
        // rightMargin 100 and topMargin 100.
        if (pos.x < 0) {
            params.gravity = Gravity.RIGHT | Gravity.TOP;
            params.rightMargin = -pos.x;
        } else {
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.leftMargin = pos.x;
        }
        icon.setLayoutParams(params);
    }

    public void setOnClick(View.OnClickListener listener) {
        icon.setOnClickListener(listener);
    }

    public void postShowView() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Adding only while unparented keeps repeated shows from attaching the view twice,
                // which addView would reject.
                if (icon.getParent() == null) {
                    LayoutUtil.getDecorView(mActivity).addView(icon);
                }
                icon.setVisibility(View.VISIBLE);
            }
        });
    }

    public void postHideView() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                icon.setVisibility(View.GONE);
            }
        });
    }
}
