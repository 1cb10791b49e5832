/*
 * Layout change listener that, on each layout change of the view it is attached to, posts the
 * action wrapped in a DelayedRunnable to run after the stored delay in milliseconds.
 */
package ui.animation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedLayoutListener implements View.OnLayoutChangeListener {
    public final View view;
    public final Function0<Unit> action;
    public final long delay;

    public DelayedLayoutListener(long j, View view, Function0 function0) {
        this.view = view;
        this.action = function0;
        this.delay = j;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // The listener never unregisters itself, so three layout changes schedule three separate
        // runs.
        this.view.postDelayed(new DelayedRunnable(0, this.action), this.delay);
    }
}
