/*
 * Binds an ExoPlayer PlayerView and a StateViewFlipper under a root View. The inflate method
 * inflates view_video_player into the given parent and binds that parent, so the parent becomes
 * the root. bind looks up the player first, then the flipper, and throws, naming the first id it
 * does not find.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

import androidx.viewbinding.ViewBinding;

public final class VideoPlayerBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final StateViewFlipper stateFlipper;

    public VideoPlayerBinding(@NonNull View rootView,
                              @NonNull PlayerView playerView,
                              @NonNull StateViewFlipper stateFlipper) {
        this.root = rootView;
        this.playerView = playerView;
        this.stateFlipper = stateFlipper;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull android.view.View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the lookup
    // that failed.
    missingId: {
      id = kz.belmevo.android.app.R.id.playerView;
      PlayerView playerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = kz.belmevo.android.app.R.id.stateFlipper;
      StateViewFlipper stateFlipper = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      return new VideoPlayerBinding((View) rootView, playerView, stateFlipper);
    }
    // For example, if playerView is missing, id is still R.id.playerView, the flipper is never
    // searched, and the message ends with id/playerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @NonNull android.view.ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to the non-null parent, so bind has to search the parent.
    inflater.inflate(kz.belmevo.android.app.R.layout.view_video_player, parent);
    return bind(parent);
  }
}
