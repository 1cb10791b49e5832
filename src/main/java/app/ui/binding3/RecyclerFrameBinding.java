/*
 * Pairs a FrameLayout root with an EmptyRecyclerView from the common UI module. Callers configure
 * the list through recyclerView, and getRoot gives the FrameLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

public final class RecyclerFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  public RecyclerFrameBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
