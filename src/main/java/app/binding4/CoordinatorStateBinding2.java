/*
 * Holds typed references for a CoordinatorLayout screen: a toolbar, a StateViewFlipper, a divider
 * view and two nested bindings. The views inside the nested layouts are reached through
 * includedContent (FormWithValidationBinding) and includedHeader (ProductCardBinding). getRoot
 * returns the coordinator.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class CoordinatorStateBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FormWithValidationBinding includedContent;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ProductCardBinding includedHeader;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The arguments follow the field order. The two nested bindings must already be built from their
   * own included layouts before this object is created, because they are passed in as finished
   * objects.
   */
  public CoordinatorStateBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull FormWithValidationBinding includedContent, @NonNull View dividerView,
      @NonNull ProductCardBinding includedHeader, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.includedContent = includedContent;
    this.dividerView = dividerView;
    this.includedHeader = includedHeader;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
