/*
 * Holds final references to a screen with a toolbar, an image, a nested scroll view and a nested
 * header binding under a coordinator root. The constructor only stores them, and getRoot returns
 * the coordinator.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class NestedScrollBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * A binding of its own, so the header's views are reached through its fields rather than through
   * this class.
   */
  @NonNull
  public final ScrollHeaderBinding includedHeader;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  public NestedScrollBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull ScrollHeaderBinding includedHeader, @NonNull ImageView imageView,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.includedHeader = includedHeader;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
