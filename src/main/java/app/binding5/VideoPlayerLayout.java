/*
 * Groups a ConstraintLayout root with a MaterialButton, a cover ImageView and a PlayerView, each
 * stored once by the constructor.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class VideoPlayerLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final PlayerView playerView;

  /**
   * The parameter order is root, button, cover, player. Each has a distinct type, so a mixed-up
   * order fails to compile rather than assigning the wrong view.
   */
  public VideoPlayerLayout(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView coverImage,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.coverImage = coverImage;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
