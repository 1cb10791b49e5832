/*
 * Holds a CoordinatorLayout screen with a button, two RecyclerViews, a StateViewFlipper and a
 * toolbar, all passed to the constructor. getRoot returns the coordinator.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

import androidx.viewbinding.ViewBinding;

public final class ToolbarButtonRecyclersBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * recyclerView and secondRecyclerView share a type, so passing them in reverse order still
   * compiles and binds each field to the other list. The first RecyclerView argument becomes
   * recyclerView.
   */
  public ToolbarButtonRecyclersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton button,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
