/*
 * Wraps a coordinator screen whose body is a CardScrollListBinding, alongside a StateViewFlipper
 * and a toolbar. The card's list and text views are reached through cardBinding rather than
 * through fields of their own. Only the constructor builds it, and getRoot returns the
 * coordinator, not the nested binding's scroll view.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class FlipperToolbarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CardScrollListBinding cardBinding;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public FlipperToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardScrollListBinding cardBinding, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.cardBinding = cardBinding;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
