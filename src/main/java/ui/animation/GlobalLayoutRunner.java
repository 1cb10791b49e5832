/*
 * One-shot global layout hook: on its first layout callback it removes itself from the view's tree
 * observer and then runs the action.
 */
package ui.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GlobalLayoutRunner implements ViewTreeObserver.OnGlobalLayoutListener {

  public final View view;
  public final Function0<Unit> action;

  public GlobalLayoutRunner(View view, Function0<Unit> function0) {
    this.view = view;
    this.action = function0;
  }

  @Override
  public final void onGlobalLayout() {
    // Removing the listener before invoking the action keeps a layout triggered by the action from
    // running this listener again.
    this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    this.action.invoke();
  }
}
