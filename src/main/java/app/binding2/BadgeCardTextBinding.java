/*
 * Wraps a card that shows a badge, an image, a title and a subtitle. The static bind looks up the
 * four children by resource id under a given root, then passes them with the root to the
 * constructor. After that, the instance only keeps those references and hands out the root through
 * getRoot.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

import com.google.android.material.card.MaterialCardView;

import ru.belmevo.commonui.presentation.views.BadgeView;

public final class BadgeCardTextBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /** The card itself (the root), which takes the item's clicks. */
  @NonNull
  public final MaterialCardView card;

  public BadgeCardTextBinding(@NonNull MaterialCardView rootView,
      @NonNull BadgeView badge, @NonNull ImageView image,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    // card and rootView point to the same object, so a change made through either field shows on
    // the other.
    this.card = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds a card of R.layout.item_promocode. */
  @NonNull
  public static BadgeCardTextBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the view passed in is not a MaterialCardView. Each
    // child is looked up by id only below that root.
    return new BadgeCardTextBinding((MaterialCardView) rootView,
        ViewBindings.findChildViewById(rootView, R.id.badge), ViewBindings.findChildViewById(rootView, R.id.image),
        ViewBindings.findChildViewById(rootView, R.id.subtitle), ViewBindings.findChildViewById(rootView, R.id.title));
  }
}
