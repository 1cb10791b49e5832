/*
 * Wraps a single SliderRangeView as a ViewBinding whose root is the slider itself, returned by
 * getRoot, with no child views or lookups.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.SliderRangeView;

public final class SliderBinding implements ViewBinding {
  @NonNull
  public final SliderRangeView root;

  public SliderBinding(@NonNull SliderRangeView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
