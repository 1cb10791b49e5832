/*
 * Holds the views of a media playback screen on a LinearLayout root: a toolbar, a
 * StateViewFlipper, an inner LinearLayout named contentLayout, and a PlayerView. The references
 * are stored exactly as passed. getRoot returns the outer LinearLayout, not contentLayout, so the
 * outer one is the view to attach.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class PlayerScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public PlayerScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull PlayerView playerView, @NonNull StateViewFlipper stateViewFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.playerView = playerView;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
