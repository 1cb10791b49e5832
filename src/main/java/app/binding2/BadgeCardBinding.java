/*
 * Holds direct references to the views of a badge card: a card root with a badge, an image and a
 * title. Callers reach each view through a field instead of searching the view hierarchy.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.belmevo.commonui.presentation.views.BadgeView;

public final class BadgeCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public BadgeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull BadgeView badge, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.image = image;
    this.title = title;
  }

  /**
   * Returns the card given to the constructor. Under the ViewBinding contract, this is the single
   * view that stands for the whole layout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
