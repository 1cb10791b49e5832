/*
 * Wraps a card that shows a background image under a title. The static bind method finds both
 * children under a given root and builds the binding, throwing when either one is absent. The
 * constructor alone accepts views found elsewhere, and getRoot returns the card itself.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

public final class CardImageTitleBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView title;

  public CardImageTitleBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView title) {
    this.root = rootView;
    this.backgroundImage = backgroundImage;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CardImageTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves it naming the
    // view that was not found. A full success returns inside the block and never reaches the code
    // below.
    missingId: {
      id = R.id.imageViewBackground;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewBackground);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a MaterialCardView fails with
      // ClassCastException after both children were found.
      return new CardImageTitleBinding((MaterialCardView) rootView, backgroundImage, title);
    }
    // Example: when the image is found but the title is not, id still holds R.id.textViewTitle,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
