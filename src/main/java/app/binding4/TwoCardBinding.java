/*
 * Holds a MaterialCardView root, a second MaterialCardView and a TextView label as final fields
 * set by the constructor.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class TwoCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  /**
   * leftCard has the same type as root, so the order of the constructor arguments decides which
   * card is which.
   */
  @NonNull
  public final MaterialCardView leftCard;

  @NonNull
  public final TextView labelView;

  public TwoCardBinding(@NonNull MaterialCardView root, @NonNull MaterialCardView leftCard,
      @NonNull TextView labelView) {
    this.root = root;
    this.leftCard = leftCard;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
