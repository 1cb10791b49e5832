/*
 * Groups the views of a product card under a root MaterialCardView: an action button, a floating
 * favorite button, an image, a nested recycler list, title and subtitle text, and a price beside
 * an old price. The caller constructs it with views it has already found, and getRoot hands back
 * the card.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.catalog.presentation.views.NestedRecyclerView;
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FloatingActionButton favoriteButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * The old price uses the project's StrikeThroughTextView rather than a plain TextView.
   */
  @NonNull
  public final StrikeThroughTextView oldPriceView;

  @NonNull
  public final TextView priceView;

  /**
   * All nine views are stored as given, with no lookup or null check here.
   */
  public CardItemBinding(@NonNull MaterialCardView root, @NonNull MaterialButton actionButton,
      @NonNull FloatingActionButton favoriteButton, @NonNull ImageView imageView,
      @NonNull NestedRecyclerView recyclerView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull StrikeThroughTextView oldPriceView,
      @NonNull TextView priceView) {
    this.root = root;
    this.actionButton = actionButton;
    this.favoriteButton = favoriteButton;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.oldPriceView = oldPriceView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
