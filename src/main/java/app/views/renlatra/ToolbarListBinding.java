/*
 * Describes a list screen with a CoordinatorLayout root, a RecyclerView, a StateViewFlipper and a
 * MaterialToolbar. Its header is a nested AppBarPulseBinding, so the app bar views come through
 * header fields while getRoot returns the CoordinatorLayout.
 */
package app.views.renlatra;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * header has its own toolbar field, separate from this binding's toolbar; nothing here ties the
   * two together, so choose the reference deliberately.
   */
  @NonNull
  public final AppBarPulseBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarListBinding(@NonNull final CoordinatorLayout root,
      @NonNull final AppBarPulseBinding header, @NonNull final RecyclerView recyclerView,
      @NonNull final StateViewFlipper stateFlipper, @NonNull final MaterialToolbar toolbar) {
    this.root = root;
    this.header = header;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
