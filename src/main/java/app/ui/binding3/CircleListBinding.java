/*
 * Holds the views of a CoordinatorLayout screen: an AppBarLayout, a MaterialToolbar, a title
 * TextView, a StatefulMaterialButton and a CircleListView from the trainings module. Screen code
 * fills the title, feeds the circle list and wires the button through these final fields. getRoot
 * hands the CoordinatorLayout to the host.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.trainings.presentation.view.CircleListView;

public final class CircleListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final StatefulMaterialButton actionButton;

  /**
   * Typed as the trainings module's CircleListView, so only code that depends on that module can
   * use this field's own methods.
   */
  @NonNull
  public final CircleListView circleListView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments come in field order, and each one must come from the same inflated tree as rootView.
   */
  public CircleListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull StatefulMaterialButton actionButton,
      @NonNull CircleListView circleListView, @NonNull TextView titleView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.circleListView = circleListView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
