/*
 * Holds a CoordinatorLayout root together with a toolbar, a StateViewFlipper and an ItemBinding,
 * all stored unchanged by the constructor. getRoot returns the coordinator layout. The itemBinding
 * field is typed ItemBinding rather than View, so callers go through that object for its contents.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ItemBinding itemBinding;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemBinding itemBinding, @NonNull StateViewFlipper stateViewFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.itemBinding = itemBinding;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
