/*
 * Holds the views of a LinearLayout-rooted list screen: an EmptyView, a nested
 * ToolbarAppBarBinding, an EmptyRecyclerView, a StateViewFlipper and a MaterialToolbar. The caller
 * supplies all of them, they are kept in final fields, and getRoot returns the LinearLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

public final class EmptyListToolbarBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * A nested binding object; its own fields reach the views it covers.
   */
  @NonNull
  public final ToolbarAppBarBinding sectionBinding;

  @NonNull
  public final EmptyRecyclerView emptyRecyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Callers must pass every view already found; nothing is checked, so a null is only noticed when
   * that field is used.
   */
  public EmptyListToolbarBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull ToolbarAppBarBinding sectionBinding,
      @NonNull EmptyRecyclerView emptyRecyclerView, @NonNull StateViewFlipper stateViewFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.sectionBinding = sectionBinding;
    this.emptyRecyclerView = emptyRecyclerView;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
