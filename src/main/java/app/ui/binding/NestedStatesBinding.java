/*
 * Binds a LinearLayout screen that nests two other bindings, an EmptyListBinding as header and a
 * UserBetsBinding as listBinding, alongside two state flippers and a toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class NestedStatesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested bindings keep their own roots: header.getRoot() and listBinding.getRoot() give their
   * top views, while getRoot() here returns the LinearLayout.
   */
  @NonNull
  public final EmptyListBinding header;

  @NonNull
  public final UserBetsBinding listBinding;

  @NonNull
  public final StateViewFlipper primaryFlipper;

  /**
   * The two flippers share a type and are told apart only by field name, so constructor argument
   * order matters.
   */
  @NonNull
  public final StateViewFlipper secondaryFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public NestedStatesBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyListBinding header, @NonNull UserBetsBinding listBinding,
      @NonNull StateViewFlipper primaryFlipper, @NonNull StateViewFlipper secondaryFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.listBinding = listBinding;
    this.primaryFlipper = primaryFlipper;
    this.secondaryFlipper = secondaryFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
