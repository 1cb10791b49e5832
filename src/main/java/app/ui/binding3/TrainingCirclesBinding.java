/*
 * Holds the views of a CoordinatorLayout screen: an AppBarLayout, a MaterialToolbar, a
 * StatefulMaterialButton and two CircleWithTextView instances from the trainings module. Screen
 * code fills both circles and wires the button through these final fields. getRoot returns the
 * CoordinatorLayout to the host.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.trainings.presentation.view.CircleWithTextView;

public final class TrainingCirclesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final StatefulMaterialButton actionButton;

  @NonNull
  public final CircleWithTextView firstCircle;

  @NonNull
  public final CircleWithTextView secondCircle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * firstCircle and secondCircle share a type, so only argument order decides which circle lands
   * in which field. Swapping them compiles but exchanges their displayed content.
   */
  public TrainingCirclesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull StatefulMaterialButton actionButton,
      @NonNull CircleWithTextView firstCircle, @NonNull CircleWithTextView secondCircle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.firstCircle = firstCircle;
    this.secondCircle = secondCircle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
