/*
 * Holds a NestedScrollView root with a ConstraintLayout container, an image, a title, a subtitle,
 * a RecyclerView and an EmptyView. The constructor stores all seven views as passed, with no
 * lookups. FlipperFormBinding keeps one as content, so a screen reaches these views through that
 * field. getRoot returns the scroll view rather than container.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.belmevo.commonui.presentation.views.EmptyView;

public final class ScrollEmptyImageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public ScrollEmptyImageBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull EmptyView emptyView,
      @NonNull ShapeableImageView image, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.root = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.image = image;
    this.recyclerView = recyclerView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
