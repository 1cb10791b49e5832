/*
 * Holds typed references to one layout's views, a FrameLayout root with an EmptyView and an
 * EmptyRecyclerView, in final fields set once by the constructor so callers read fields instead of
 * looking views up by id.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

public final class EmptyListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  /**
   * The NonNull marks only guide static checks; a null argument is stored without complaint at run
   * time.
   */
  public EmptyListBinding(@NonNull final FrameLayout root, @NonNull final EmptyView emptyView,
      @NonNull final EmptyRecyclerView recyclerView) {
    this.root = root;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
