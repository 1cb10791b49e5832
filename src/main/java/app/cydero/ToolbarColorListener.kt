/*
 * Applies each animated Int value as the toolbar background colour; a non-Int animated value makes
 * the cast throw.
 */
package app.cydero

import android.animation.ValueAnimator
import com.google.android.material.appbar.MaterialToolbar

internal class ToolbarColorListener(val toolbar: MaterialToolbar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val color = animation.animatedValue as Int
        toolbar.setBackgroundColor(color)
    }
}
