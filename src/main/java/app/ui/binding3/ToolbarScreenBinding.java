/*
 * Holds the views of a ConstraintLayout screen: a MaterialToolbar, a StateViewFlipper, a plain
 * View and a nested ContentBinding. Screen code reaches every part through this single object, and
 * the views inside the nested binding are reached through its own fields. getRoot supplies the
 * ConstraintLayout.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class ToolbarScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentBinding contentBinding;

  @NonNull
  public final View v;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The order of arguments differs from the order of the fields: the View stored as v comes last
   * here, though it is declared before stateFlipper. Callers must follow this signature, not the
   * field list.
   */
  public ToolbarScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentBinding contentBinding, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar, @NonNull View v) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.v = v;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
