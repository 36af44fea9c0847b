/*
 * Static helpers for views: reading the screen width, building thin divider views for layouts,
 * showing short toasts and replacing a text watcher on a view.
 */
package com.app.simon.jygou.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.simon.jygou.R;

public class ViewUtil {

    /**
     * Fills a fresh DisplayMetrics from the activity's default display and returns its width in
     * pixels.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    public static View getVerticalLine(Context context) {
        return getVerticalLine(context, 1);
    }

    /**
     * The width is given in dp and converted to pixels through DisplayUtil; the height matches the
     * parent. No background is set, so the caller must color the view to make it visible.
     */
    public static View getVerticalLine(Context context, int dpWidth) {
        View view = new View(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                DisplayUtil.dip2px(context, dpWidth),
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
        return view;
    }

    public static View getHorizontalLine(Context context) {
        return getHorizontalLine(context, 1);
    }

    /**
     * Unlike the vertical line, the thickness here is used directly as pixels. LinearLayout params
     * are built, so the line is meant for a LinearLayout parent, and it always gets the gray line
     * color.
     */
    public static View getHorizontalLine(Context context, int pxWidth) {
        View view = new View(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, pxWidth);
        view.setLayoutParams(lp);
        view.setBackgroundResource(R.color.line_gray);
        return view;
    }

    public static void showMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts the watcher of a binding pass in place of the one the last pass added, so a rebind
     * leaves one watcher on the view, and none while there is no view model. Returns the new one.
     */
    public static TextWatcher swapTextWatcher(TextView view, TextWatcher last, TextWatcher watcher) {
        view.removeTextChangedListener(last);
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
        return watcher;
    }
}
