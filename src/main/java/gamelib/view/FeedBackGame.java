/*
 * Shows a floating feedback icon on an activity after a delay and reacts to taps, either by
 * running a caller-supplied Runnable or by showing a dialog with the contact number from
 * GameConfig. The holder and the tap callback are static, so one icon is shared and is rebuilt
 * only when a different activity asks for it.
 */
package gamelib.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import gamelib.GameConfig;
import gamelib.util.GlobalUtil;
import gamelib.util.LayoutUtil;

public class FeedBackGame {
    static DrawableViewHolder iconHolder;
    static Runnable callback;

    public static void postShowFeedBackIcon(final Activity activity, long delay) {
        // The same activity reuses its holder; a new activity gets a new one, placed from the
        // feed_back_icon_pos meta value "x,y" or by default at x -100 and y 100dp.
        if (iconHolder == null || iconHolder.mActivity != activity) {
            final String metaData = GlobalUtil.getMeta(activity, "feed_back_icon_pos");
            int xpos = -100;
            int ypos = LayoutUtil.dip2px(activity, 100);
            if (!TextUtils.isEmpty(metaData)) {
                String[] args = metaData.split(",");
                xpos = Integer.parseInt(args[0]);
                // Only a positive x is converted from dp, so "20,150" gives dip2px(20) and
                // dip2px(150), while "-1,50" keeps x at -1.
                if (xpos > 0) {
                    xpos = LayoutUtil.dip2px(activity, xpos);
                }
                ypos = LayoutUtil.dip2px(activity, Integer.parseInt(args[1]));
            }
           final DrawableViewHolder holder = new DrawableViewHolder(activity, new Point(xpos, ypos));
            holder.setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // callback is read at tap time, so a later postShowFbIcon changes what an
                    // existing icon does.
                    if(callback != null){
                        callback.run();
                    }else{
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("客服QQ: " + GameConfig.us_qq).setPositiveButton("确定", null).show();
                    }
                }
            });
            iconHolder = holder;
        }

        // The no-argument Handler binds to the calling thread's looper, so this must be called on
        // a thread that has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                iconHolder.postShowView();
            }
        }, delay);
    }

    public static void postHideFeedBackIcon() {
        iconHolder.postHideView();
    }

    public static void postShowFbIcon(Activity activity, long delay, Runnable callback){
        postShowFeedBackIcon(activity, delay);
        FeedBackGame.callback = callback;
    }
}
