/*
 * Holds final references to the views of a list screen under a coordinator layout. It holds a
 * toolbar, a title, a state flipper, a constraint layout, an empty-state view and a recycler view.
 * The constructor only stores the seven views given to it, and getRoot returns the coordinator.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * A second layout distinct from the root; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Every argument is stored as given, with no null check beyond the annotations.
   */
  public EmptyStateBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull EmptyView emptyView,
      @NonNull EmptyRecyclerView recyclerView, @NonNull StateViewFlipper stateFlipper,
      @NonNull TextView titleText, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
