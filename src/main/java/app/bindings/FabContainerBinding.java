/*
 * Gathers a layout whose CoordinatorLayout root holds a FloatingActionButton and a FrameLayout
 * container, storing each reference once in the constructor; getRoot hands back the
 * CoordinatorLayout as the outermost view of the binding.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabContainerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout container;

  public FabContainerBinding(@NonNull final CoordinatorLayout root,
      @NonNull final FloatingActionButton fab, @NonNull final FrameLayout container) {
    this.root = root;
    this.fab = fab;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
