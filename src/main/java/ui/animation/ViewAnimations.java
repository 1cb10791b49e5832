/*
 * View animation helpers. resetView stops any running animation and fixes alpha and vertical
 * offset; fadeIn uses it to prepare a view, make it visible and start an alpha animation
 * configured by a flag mask.
 */
package ui.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import com.vk.core.extensions.ViewExtKt;

import org.jetbrains.annotations.Nullable;

import ui.actions.ActionRunnable;

public final class ViewAnimations {
  public static final void resetView(@Nullable View view, float alpha, float translationY) {
    if (view == null) {
      return;
    }
    // Detaching the animator listeners before cancelling means the cancel does not notify
    // callbacks left over from an earlier animation.
    view.clearAnimation();
    view.setAlpha(alpha);
    view.setTranslationY(translationY);
    ViewPropertyAnimator viewPropertyAnimator = view.animate();
    viewPropertyAnimator.setListener(null);
    viewPropertyAnimator.setUpdateListener(null);
    viewPropertyAnimator.cancel();
  }

  /**
   * Flag bits: 1 uses a 300 ms duration, 8 drops the interpolator, 16 fades to full opacity.
   */
  public static void fadeIn(@Nullable View view, long duration, @Nullable LinearInterpolator interpolator, int flags) {
    float targetAlpha;
    long animDuration;
    LinearInterpolator animInterpolator = interpolator;
    // Example: flags 17 gives a 300 ms duration, keeps the interpolator and targets alpha 1; flags
    // 0 uses the given duration and animates to alpha 0.
    if ((flags & 1) != 0) {
      animDuration = 300;
    } else {
      animDuration = duration;
    }
    if ((flags & 8) != 0) {
      animInterpolator = null;
    }
    if ((flags & 16) != 0) {
      targetAlpha = 1.0f;
    } else {
      targetAlpha = 0.0f;
    }
    // A null view makes the whole call do nothing.
    if (view != null) {
      // The animation starts from the current alpha when ViewExtKt.j(view) is true and from fully
      // transparent otherwise, keeping the current translation.
      resetView(view, ViewExtKt.j(view) ? view.getAlpha() : 0.0f, view.getTranslationY());
      view.setVisibility(View.VISIBLE);
      ViewPropertyAnimator animate = view.animate();
      animate.withEndAction(new ActionRunnable(3, view, null));
      ViewPropertyAnimator alpha = animate.alpha(targetAlpha);
      alpha.setDuration(animDuration);
      if (animInterpolator != null) {
        alpha.setInterpolator(animInterpolator);
      }
      alpha.setStartDelay(0);
    }
  }
}
