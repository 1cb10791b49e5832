/*
 * Gives typed access to a LinearLayout holding a GameStatusView and a title TextView. A caller
 * sets the title text and updates the status view through the fields; getRoot returns the
 * LinearLayout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.game.presentation.views.GameStatusView;

public final class GameStatusAltBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GameStatusView statusView;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps the passed views as they are; the class exposes no setters, so the set of views is fixed
   * for the binding's lifetime.
   */
  public GameStatusAltBinding(@NonNull final LinearLayout rootView,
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
