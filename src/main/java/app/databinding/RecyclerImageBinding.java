/*
 * Keeps a ConstraintLayout root with an ImageView and a RecyclerView in final fields. It does not
 * search for them, so the caller passes views that are already found. getRoot returns the
 * ConstraintLayout, which is the view to attach.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerImageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
