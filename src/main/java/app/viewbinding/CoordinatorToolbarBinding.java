/*
 * Groups the views of a screen built on a CoordinatorLayout: app bar content of type
 * ApiQuestionAnswer, a StateViewFlipper and a MaterialToolbar. Callers set up the toolbar and
 * switch flipper states through these fields, while getRoot supplies the CoordinatorLayout.
 */
package app.viewbinding;

import trainings.splash.ApiQuestionAnswer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class CoordinatorToolbarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ApiQuestionAnswer appBarContent;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * All four references are assigned once and never replaced, so a new binding is needed after the
   * layout is inflated again.
   */
  public CoordinatorToolbarBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final ApiQuestionAnswer appBarContent,
      @NonNull final StateViewFlipper stateFlipper, @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarContent = appBarContent;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout, not the toolbar or flipper, so attaching the root adds the
   * whole tree at once.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
