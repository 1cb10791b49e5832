/*
 * Binds a material card with one image and one text view. bind looks up the image first and the
 * text second, and throws a NullPointerException naming whichever it reaches first without a
 * match. Otherwise it builds the binding around the root cast to a card, and the constructor just
 * keeps the three references.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

public final class CardImageTextBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public CardImageTextBinding(@NonNull MaterialCardView rootCard, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootCard = rootCard;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootCard;
  }

    /** Binds a bought text reward card (layout item_reward_purchased_with_text). */
    @NonNull
    public static CardImageTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters for the error: if both children were missing, only the image's id
            // would be reported.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) break missingId;
            return new CardImageTextBinding((MaterialCardView) rootView, imageView, textView);
        }
        // Turns the numeric id into its package-qualified resource name so the exception message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
