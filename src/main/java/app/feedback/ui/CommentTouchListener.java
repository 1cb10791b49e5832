package app.feedback.ui;

import android.view.MotionEvent;
import android.view.View;

import kz.belmevo.android.app.R;

public final class CommentTouchListener implements View.OnTouchListener {
    /**
     * Always returns false, so the edit text still handles the touch itself. Only the comment
     * field is affected.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view.getId() == R.id.uxFormCommentEditText) {
            // Keep the parent from stealing the scroll gesture until the finger is lifted.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Masks off the pointer-index bits so an up event (ACTION_UP is 1) is still
            // recognised.
            if ((event.getAction() & 255) == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
