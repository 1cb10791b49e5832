/*
 * One-shot pre-draw hook that removes itself from the view's tree observer and runs the action
 * just before the next frame is drawn.
 */
package ui.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener {

  public final View view;
  public final Function0<Unit> action;

  public PreDrawRunner(ViewGroup viewGroup, Function0 function0) {
    this.view = viewGroup;
    this.action = function0;
  }

  @Override
  public final boolean onPreDraw() {
    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
    this.action.invoke();
    // Returning true lets the pending draw go ahead instead of skipping this frame.
    return true;
  }
}
