/*
 * Holds the views of a video screen under a ConstraintLayout: an ExoPlayer PlayerView, a toolbar,
 * an image and a MaterialButton. The constructor stores them without lookups, so the caller
 * supplies views from one inflated tree. Nothing here connects a player to playerView, and getRoot
 * returns the ConstraintLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public VideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView image, @NonNull PlayerView playerView, @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.button = button;
    this.image = image;
    this.playerView = playerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
