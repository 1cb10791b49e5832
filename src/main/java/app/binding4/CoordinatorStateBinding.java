/*
 * Holds a screen laid out in a CoordinatorLayout with a toolbar, a StateViewFlipper and an
 * included form.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class CoordinatorStateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * The included form's views are reached through this nested binding rather than as direct
   * fields.
   */
  @NonNull
  public final ScrollableFormBinding content;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public CoordinatorStateBinding(@NonNull CoordinatorLayout root,
      @NonNull ScrollableFormBinding content, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.content = content;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
