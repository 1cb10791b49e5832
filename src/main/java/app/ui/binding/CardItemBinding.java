/*
 * Binds the views of a merge layout for one bet option: a card, two images and three texts.
 * inflate() attaches the layout's children directly into the given parent and resolves each child
 * by id inside it. The parent is used as the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.TextViewNoClipping;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  /**
   * descriptionText uses the TextViewNoClipping class, so unlike the other two texts it is not
   * held as a plain TextView.
   */
  @NonNull
  public final TextViewNoClipping descriptionText;

  @NonNull
  public final TextView valueText;

  public CardItemBinding(@NonNull View rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView titleText,
      @NonNull TextViewNoClipping descriptionText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates res/layout/bets_view_option.xml (a merge layout) into the option view. */
  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is added to parent here, so calling inflate twice on the same parent adds a
    // second set of children.
    inflater.inflate(R.layout.bets_view_option, parent);
    // parent is passed as the root, so getRoot() returns the option view itself rather than a
    // wrapper.
    return new CardItemBinding(parent, parent.findViewById(R.id.cardView), parent.findViewById(R.id.firstImage),
        parent.findViewById(R.id.secondImage), parent.findViewById(R.id.titleText), parent.findViewById(R.id.descriptionText),
        parent.findViewById(R.id.valueText));
  }
}
