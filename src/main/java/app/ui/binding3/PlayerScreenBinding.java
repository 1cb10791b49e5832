/*
 * Holds the views of a FrameLayout video screen: an ExoPlayer PlayerView, a
 * CircularProgressIndicator, a thumbnail and a close ImageView, a LinearLayout of controls, a
 * caption TextView, a MaterialButton and a MaterialToolbar. Screen code attaches a player, shows
 * loading and handles the close and action buttons through these final fields. getRoot returns the
 * FrameLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class PlayerScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout controlsLayout;

  /**
   * The ExoPlayer UI PlayerView shows nothing until a player instance is assigned to it, which the
   * caller must do after the binding is built.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * thumbnailView and closeIcon are both ImageViews, so swapping these two arguments would compile
   * and silently exchange their roles.
   */
  public PlayerScreenBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView thumbnailView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout controlsLayout,
      @NonNull PlayerView playerView, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull TextView captionView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.thumbnailView = thumbnailView;
    this.closeIcon = closeIcon;
    this.controlsLayout = controlsLayout;
    this.playerView = playerView;
    this.progressIndicator = progressIndicator;
    this.captionView = captionView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
