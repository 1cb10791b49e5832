/*
 * Holds a FrameLayout root together with a MaterialToolbar and a content view of type
 * AltPotentialOrders. Callers configure the toolbar and fill the content panel through these
 * fields.
 */
package app.viewbinding;

import app.ordering.model.AltPotentialOrders;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class FrameToolbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AltPotentialOrders contentPanel;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigns each final field once. The content panel keeps its declared type, so callers reach its
   * own methods without a cast.
   */
  public FrameToolbarBinding(@NonNull final FrameLayout rootView,
      @NonNull final AltPotentialOrders contentPanel, @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
