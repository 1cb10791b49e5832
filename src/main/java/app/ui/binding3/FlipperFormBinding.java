/*
 * Combines a coordinator root, a toolbar and a StateViewFlipper with two nested bindings, a
 * RecyclerFrameBinding and a ScrollEmptyImageBinding. A screen reaches their inner views through
 * listHeader and content. It is built only through the constructor, which stores each piece, and
 * getRoot returns the coordinator.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class FlipperFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerFrameBinding listHeader;

  @NonNull
  public final ScrollEmptyImageBinding content;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public FlipperFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerFrameBinding listHeader, @NonNull ScrollEmptyImageBinding content,
      @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.listHeader = listHeader;
    this.content = content;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
