/*
 * Collects the views of a panel: a FrameLayout root, a close ImageButton, a content view of type
 * BonusesInfo and a StateViewFlipper. Callers handle closing through the button and switch between
 * flipper states, while the content panel is reached directly through its field.
 */
package app.viewbinding;

import document.BonusesInfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class FlipperPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final BonusesInfo contentPanel;

  @NonNull
  public final StateViewFlipper stateFlipper;

  public FlipperPanelBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageButton closeButton,
      @NonNull final BonusesInfo contentPanel,
      @NonNull final StateViewFlipper stateFlipper) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentPanel = contentPanel;
    this.stateFlipper = stateFlipper;
  }

  /**
   * Returns the FrameLayout, which contains the close button, the panel and the flipper.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
