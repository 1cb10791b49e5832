/*
 * Binds a screen built on a CoordinatorLayout, with a toolbar, a state flipper and embedded bet
 * details content.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class CoordinatorScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The content is kept as a whole BetDetailsBinding, so its views are reached through
   * contentBinding rather than directly on this class.
   */
  @NonNull
  public final BetDetailsBinding contentBinding;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public CoordinatorScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BetDetailsBinding contentBinding,
      @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
