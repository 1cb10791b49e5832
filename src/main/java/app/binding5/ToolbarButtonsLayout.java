/*
 * Holds a CoordinatorLayout root, six MaterialButtons and a MaterialToolbar, each assigned once by
 * the constructor to a final field. getRoot returns the CoordinatorLayout for use through
 * ViewBinding.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ToolbarButtonsLayout implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The six buttons carry ordinal names only. Which on-screen button each field points to is fixed
   * purely by the argument order at construction.
   */
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final MaterialButton fourthButton;

  @NonNull
  public final MaterialButton fifthButton;

  @NonNull
  public final MaterialButton sixthButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * With six consecutive MaterialButton parameters, an ordering mistake compiles cleanly and shows
   * up only as the wrong view behind a field at runtime.
   */
  public ToolbarButtonsLayout(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull MaterialButton fourthButton,
      @NonNull MaterialButton fifthButton, @NonNull MaterialButton sixthButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
