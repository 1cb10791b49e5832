/*
 * Interface receiving the touched view and its MotionEvent through separate callbacks for a touch
 * going down and going up.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface TouchListener {
    void onTouchDown(@NotNull View view, @NotNull MotionEvent motionEvent);

    void onTouchUp(@NotNull View view, @NotNull MotionEvent motionEvent);
}
