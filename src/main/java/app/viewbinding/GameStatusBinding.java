/*
 * Pairs a GameStatusView with a title TextView under a LinearLayout root, letting a caller update
 * both without searching the view tree. The fields and getRoot are its only interface.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.game.presentation.views.GameStatusView;

public final class GameStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GameStatusView statusView;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views as given; the caller must pass the children of this same root.
   */
  public GameStatusBinding(@NonNull final LinearLayout rootView,
      @NonNull final GameStatusView statusView, @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
