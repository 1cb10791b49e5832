/*
 * Holds the LinearLayout root of a rewards layout and returns it from getRoot. The constructor
 * also takes a MaterialButton, an ImageView, a RewardsView and two TextViews.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.belmevo.game.presentation.rewards.RewardsView;

public final class RewardsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the root is assigned to a field, so the other views are reachable only by searching the
   * root's tree.
   */
  public RewardsBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton censorButton, @NonNull final ImageView censorImage,
      @NonNull final RewardsView rewardsView,
      @NonNull final TextView textBonusCoins, @NonNull final TextView textBonusGlows) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
