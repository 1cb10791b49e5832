/*
 * Holds the views of a screen built on a CoordinatorLayout: an AppBarLayout with a
 * MaterialToolbar, a plain MaterialButton and a StatefulMaterialButton. Screen code reaches the
 * toolbar and both buttons through these final fields. getRoot supplies the CoordinatorLayout as
 * the screen's content view.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Declared as StatefulMaterialButton rather than MaterialButton, unlike secondaryButton, so code
   * using this field sees that type's API and not only the Material button's.
   */
  @NonNull
  public final StatefulMaterialButton primaryButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Argument order matters: secondaryButton comes before primaryButton, and swapping two
   * MaterialButton-compatible values would still compile.
   */
  public ButtonBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton secondaryButton,
      @NonNull StatefulMaterialButton primaryButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
