/*
 * Binds a FrameLayout that holds an EmptyView and an EmptyRecyclerView; it stores both and returns
 * the frame from getRoot().
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

public final class EmptyListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  /**
   * NestedStatesBinding embeds this binding as its header field.
   */
  public EmptyListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView emptyView, @NonNull EmptyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
