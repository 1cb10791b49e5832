/*
 * RecyclerView smooth scroller for the fast-login list that uses a fixed scroll speed tied to
 * screen density.
 */
package com.vk.auth.ui.fastlogin;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class FastLoginSmoothScroller extends LinearSmoothScroller {
    protected FastLoginSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displaymetrics) {
        // The result is milliseconds per pixel. For example, at 480 dpi it is 25 / 480 * 4 ≈
        // 0.208, and denser screens get a smaller per-pixel time.
        return ((float) 25 / (float) displaymetrics.densityDpi) * 4.0F;
    }

}
