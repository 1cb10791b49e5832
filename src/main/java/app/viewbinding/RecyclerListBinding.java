/*
 * Pairs a root view with a RecyclerView so a caller can set adapter and layout manager directly.
 * The root is kept as a plain View.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both references are stored as given; the root and the RecyclerView may be the same view.
   */
  public RecyclerListBinding(@NonNull final View rootView,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
