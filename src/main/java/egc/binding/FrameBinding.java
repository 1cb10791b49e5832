/*
 * Wraps a FrameLayout with no tracked children. bind only casts the given view and throws
 * ClassCastException if it is not a FrameLayout.
 */
package egc.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * EgcCreateLayoutBinding.bind uses this for its header view.
   */
  @NonNull
  public static FrameBinding bind(@NonNull View rootView) {
    return new FrameBinding((FrameLayout) rootView);
  }
}
