/*
 * Holds a ConstraintLayout root with an ImageView and an ExoPlayer PlayerView. The constructor
 * stores them, and getRoot returns the root.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBinding;

public final class VideoLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This class attaches no player to the view, so it has nothing to play until one is set on it.
   */
  @NonNull
  public final PlayerView playerView;

  public VideoLayout(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
