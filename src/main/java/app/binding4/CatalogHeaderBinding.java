/*
 * Exposes the views of an AppBarLayout-rooted header: an image, a divider, a RecyclerView, and
 * text views for title, subtitle, price and old price. Every field is final and set only by the
 * constructor; getRoot returns the app bar.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.divider.MaterialDivider;

import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;

public final class CatalogHeaderBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final StrikeThroughTextView oldPrice;

  /**
   * Each argument is stored as given, with no lookup or type check, so callers must pass the
   * matching views from the inflated AppBarLayout tree. price and oldPrice have different types,
   * so swapping them will not compile.
   */
  public CatalogHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull MaterialDivider divider, @NonNull ImageView image,
      @NonNull RecyclerView recycler, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView price, @NonNull StrikeThroughTextView oldPrice) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.recycler = recycler;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.oldPrice = oldPrice;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
