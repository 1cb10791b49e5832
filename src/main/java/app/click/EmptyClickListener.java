package app.click;

import android.view.View;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads the shared state; the click has no other effect.
        int value = ClickState.value;
    }
}
