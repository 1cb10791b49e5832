/*
 * Binds the video player screen: a StateViewFlipper around an ExoPlayer PlayerView, a toolbar, and
 * the FrameLayout root. inflate builds fragment_video_player and bind resolves the three children
 * by id, throwing NullPointerException with the first missing id's name. The root needs no lookup
 * and is exposed twice, through getRoot and through frameLayoutVideoPlayer.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/**
 * Views of fragment_video_player.xml: the player in its state flipper and the toolbar over it.
 */
public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout frameLayoutVideoPlayer;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * No parameter for frameLayoutVideoPlayer, because the constructor fills it from rootView.
   */
  private FragmentVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull StateViewFlipper stateViewFlipper,
      @NonNull PlayerView playerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    // Assigning the root here means the layout needs no child with this id.
    this.frameLayoutVideoPlayer = rootView;
    this.stateViewFlipper = stateViewFlipper;
    this.playerView = playerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the view manually on request; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only three lookups, because the root is already known from the argument; each stores its
      // id first so a failure reports the right name.
      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and it also becomes
      // frameLayoutVideoPlayer.
      return new FragmentVideoPlayerBinding((FrameLayout) rootView, stateViewFlipper, playerView, toolbar);
    }
    // Resolves the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
