/*
 * Holds a FrameLayout root, a MaterialButton, an EmptyView and an EmptyRecyclerView, and returns
 * the frame from getRoot. Its fields match EmptyRecyclerButtonBinding's, but the two types are
 * distinct, so a value of one cannot be passed where the other is expected.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

public final class EmptyRecyclerFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  public EmptyRecyclerFrameBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button,
      @NonNull EmptyView emptyView, @NonNull EmptyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
