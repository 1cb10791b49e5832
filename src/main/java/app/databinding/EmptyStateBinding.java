/*
 * Groups the views of a FrameLayout-rooted layout that shows an EmptyView next to separate content
 * and overlay FrameLayouts, a ConstraintLayout container and an image. The constructor stores the
 * seven references and checks nothing, and getRoot returns the outer FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.EmptyView;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Nested binding, not a view; the included layout's views are reached through its fields.
   */
  @NonNull
  public final ScannerBinding content;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final ImageView imageView;

  public EmptyStateBinding(@NonNull FrameLayout rootLayout, @NonNull ConstraintLayout container,
      @NonNull ScannerBinding content, @NonNull EmptyView emptyView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout overlayContainer,
      @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.content = content;
    this.emptyView = emptyView;
    this.contentContainer = contentContainer;
    this.overlayContainer = overlayContainer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
