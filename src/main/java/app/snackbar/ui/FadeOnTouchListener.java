/*
 * Fades a touched view to 0.4 alpha over 150 ms on press and restores full alpha on release or
 * cancel. Other actions, such as moves, are ignored.
 */
package app.snackbar.ui;

import android.view.MotionEvent;
import android.view.View;

public final class FadeOnTouchListener implements View.OnTouchListener {
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int actionMasked = event.getActionMasked();
      if (actionMasked != MotionEvent.ACTION_DOWN) {
         if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            view.animate().alpha(1.0F).setDuration(150L).start();
         }
      } else {
         view.animate().alpha(0.4F).setDuration(150L).start();
      }

      // Returning false leaves the event unconsumed, so the view's own click and touch handling
      // still runs.
      return false;
   }
}
