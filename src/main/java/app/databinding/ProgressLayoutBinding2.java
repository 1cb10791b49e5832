/*
 * Holds a LinearLayout root with two FrameLayouts, named for start and end, plus an ImageView and
 * a ProgressBar. The constructor stores the five references without any lookup or check, and
 * getRoot returns the LinearLayout, which is the view to add to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressLayoutBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameStart;

  @NonNull
  public final FrameLayout frameEnd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  public ProgressLayoutBinding2(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout frameStart, @NonNull FrameLayout frameEnd,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
