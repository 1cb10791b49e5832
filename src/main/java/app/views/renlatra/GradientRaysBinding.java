/*
 * Holds a plain View root and two GradientRaysView fields, raysView and secondRaysView, all set
 * once by the constructor.
 */
package app.views.renlatra;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.renlatra.presentation.views.GradientRaysView;

public final class GradientRaysBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final GradientRaysView raysView;

  /**
   * Shares raysView's type and is bound by position, so argument order decides which view is the
   * second.
   */
  @NonNull
  public final GradientRaysView secondRaysView;

  public GradientRaysBinding(@NonNull final View root, @NonNull final GradientRaysView raysView,
      @NonNull final GradientRaysView secondRaysView) {
    this.root = root;
    this.raysView = raysView;
    this.secondRaysView = secondRaysView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
