/*
 * Groups a shop inventory item's views, including a custom ShopInventoryView, under a plain View
 * root. Each reference is final and comes from the caller, and nothing here searches for views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;

public final class ShopInventoryItemBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
  @NonNull
  public final View root;
  @NonNull
  public final MaterialButton button;
  @NonNull
  public final MaterialCardView cardView;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ShopInventoryView inventoryView;
  @NonNull
  public final TextView priceView;
  @NonNull
  public final TextView titleView;
  /**
   * priceView and titleView are both TextView and come last, price first; passing them swapped
   * still compiles and puts the title where the price belongs.
   */
  public ShopInventoryItemBinding(@NonNull View root, @NonNull MaterialButton button,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
      @NonNull ShopInventoryView inventoryView, @NonNull TextView priceView,
      @NonNull TextView titleView) {
    this.root = root;
    this.button = button;
    this.cardView = cardView;
    this.imageView = imageView;
    this.inventoryView = inventoryView;
    this.priceView = priceView;
    this.titleView = titleView;
  }
}
