/*
 * Holds a LinearLayout screen with a toolbar, a StateViewFlipper, an EmptyView and an
 * EmptyRecyclerView, plus a ContentBinding for a nested section. Every reference is final and is
 * stored exactly as passed in, so the object cannot change once it is built.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

import androidx.viewbinding.ViewBinding;

public final class EmptyListScreenBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Typed as ContentBinding rather than View, so callers reach that section's widgets through this
   * object's own members.
   */
  @NonNull
  public final ContentBinding contentBinding;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public EmptyListScreenBinding2(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull ContentBinding contentBinding, @NonNull EmptyRecyclerView recyclerView,
      @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.contentBinding = contentBinding;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbar = toolbar;
  }

  /**
   * Returns the outer LinearLayout, not the root of the nested contentBinding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
