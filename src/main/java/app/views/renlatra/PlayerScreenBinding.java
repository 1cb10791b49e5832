/*
 * Models a screen with a ConstraintLayout root, a MaterialCardView, an inner ConstraintLayout for
 * content, a StateViewFlipper and a MaterialToolbar. It also nests an AudioPulseBinding, so the
 * player panel's views are reached as playerBinding fields while getRoot still returns only this
 * screen's root.
 */
package app.views.renlatra;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class PlayerScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Holds the whole nested binding rather than single views; its own getRoot gives the player
   * panel's root, which differs from this binding's root field.
   */
  @NonNull
  public final AudioPulseBinding playerBinding;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public PlayerScreenBinding(@NonNull final ConstraintLayout root,
      @NonNull final MaterialCardView card, @NonNull final ConstraintLayout content,
      @NonNull final AudioPulseBinding playerBinding, @NonNull final StateViewFlipper stateFlipper,
      @NonNull final MaterialToolbar toolbar) {
    this.root = root;
    this.card = card;
    this.content = content;
    this.playerBinding = playerBinding;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
