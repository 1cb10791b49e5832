/*
 * Holds a card's views as final fields: a root MaterialCardView plus an ImageView and a TextView
 * label, all passed in by the caller.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelView;

  /**
   * Stores the views as given; nothing here checks that image and labelView sit inside root.
   */
  public CardImageBinding(@NonNull MaterialCardView root, @NonNull ImageView image,
      @NonNull TextView labelView) {
    this.root = root;
    this.image = image;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
