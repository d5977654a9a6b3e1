/*
 * Places a FrameLayout container straight onto the activity window's decor view, pinned top-centre
 * or bottom-centre by gravity, and shows one banner view inside it. Each constructor fixes the
 * gravity and then builds and attaches the container. showBanner swaps the banner in, hideView
 * empties the container, and triggerView toggles its visibility on the UI thread. halfWidth
 * rebuilds the container with a width equal to the shorter display side.
 */
package gamelib.api.income;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import gamelib.util.LayoutUtil;

/**
 * view holder to display banner ads
 *
 */
public class ViewHolder {

    /**
     * Both constructors overwrite this default before initParams reads it.
     */
    int pos = Gravity.BOTTOM | Gravity.CENTER;
    Activity mActivity;
    FrameLayout parent;
    FrameLayout.LayoutParams params;
    FrameLayout.LayoutParams ban_par;
    /**
     * initParams reads this flag, so it must be set before that method rebuilds the container.
     */
    boolean half_width = false;

    public ViewHolder(Activity mActivity, int pos) {
        this.mActivity = mActivity;
        this.pos = pos;
        initParams();
    }

    public ViewHolder(Activity mActivity, boolean top) {
        this.mActivity = mActivity;
        if (top) {
            pos = Gravity.TOP | Gravity.CENTER;
        } else {
            pos = Gravity.BOTTOM | Gravity.CENTER;
        }
        initParams();
    }

    public void setWidth(int width) {
        // Takes the width in dip and converts it to pixels, changing the params object the
        // container was added with.
        params.width = LayoutUtil.dip2px(mActivity, width);
    }

    public void showBanner(View ban) {
        Log.e("banner_holder_ads_", "showBanner");
        // Clearing the container first keeps at most one banner inside it.
        parent.removeAllViews();
        parent.addView(ban);
    }

    public void triggerView(final boolean hide) {
        if (parent != null) {
            // Visibility changes must run on the UI thread, so callers may use this from any
            // thread.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (hide) {
                        parent.setVisibility(View.GONE);
                    } else {
                        parent.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    public FrameLayout getParent() {
        return parent;
    }

    public void hideView() {
        parent.removeAllViews();
    }

    /**
     * flag the holder to use the shorter screen side as its width
     */
    public void halfWidth() {
        half_width = true;
        // Detaching the old container first stops initParams from stacking a second one on the
        // decor view.
        getDecorView().removeView(parent);
        initParams();
    }

    private void initParams() {
        WindowManager mWindowManager = (WindowManager) mActivity
                .getSystemService(Context.WINDOW_SERVICE);

        params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        if (half_width) {
            int width = mWindowManager.getDefaultDisplay().getWidth();
            int height = mWindowManager.getDefaultDisplay().getHeight();

            // set width
            if (height < width) {
                // A 1920x1080 landscape display gives a width of 1080, and so does a 1080x1920
                // portrait one.
                params.width = height;
            } else {
                params.width = width;
            }
        }

        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = pos;

        ban_par = new FrameLayout.LayoutParams(params.width, FrameLayout.LayoutParams.WRAP_CONTENT);
        ban_par.gravity = pos;
        ban_par.width = params.width;

        parent = new FrameLayout(mActivity);
        parent.setLayoutParams(ban_par);

        // addView with params replaces the ban_par set just above as the container's layout
        // params.
        getDecorView().addView(parent, params);
    }

    public FrameLayout getDecorView() {
        return (FrameLayout) mActivity.getWindow().getDecorView();
    }
}
