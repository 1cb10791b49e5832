/*
 * Holds the already found views of the availability block; nothing is looked up or checked here,
 * and getRoot returns the root given to the constructor.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The catalog's AvailabilityView (layout view_sku_availability merged into the view): the pickup row (icon, title,
 * count), the offline row and the transport description. The view looks its children up itself and hands them here.
 */
public final class SkuAvailabilityBinding implements ViewBinding {
  /**
   * Typed as plain View, so getRoot works for whatever view the block was merged into.
   */
  @NonNull
  private final View rootView;
  @NonNull
  public final ImageView imageViewAvailabilityIcon;
  @NonNull
  public final ImageView imageViewAvailabilityOfflineIcon;
  @NonNull
  public final ImageView imageViewCount;
  @NonNull
  public final TextView textViewAvailabilityDescription;
  @NonNull
  public final TextView textViewAvailabilityOfflineTitle;
  @NonNull
  public final TextView textViewAvailabilityTitle;
  @NonNull
  public final TextView textViewCount;

  public SkuAvailabilityBinding(@NonNull View rootView, @NonNull ImageView imageViewAvailabilityIcon,
      @NonNull ImageView imageViewAvailabilityOfflineIcon, @NonNull ImageView imageViewCount,
      @NonNull TextView textViewAvailabilityDescription, @NonNull TextView textViewAvailabilityOfflineTitle,
      @NonNull TextView textViewAvailabilityTitle, @NonNull TextView textViewCount) {
    // The fields are final, so a binding keeps the same views for its whole life, and a rebuilt
    // layout needs a new binding.
    this.rootView = rootView;
    this.imageViewAvailabilityIcon = imageViewAvailabilityIcon;
    this.imageViewAvailabilityOfflineIcon = imageViewAvailabilityOfflineIcon;
    this.imageViewCount = imageViewCount;
    this.textViewAvailabilityDescription = textViewAvailabilityDescription;
    this.textViewAvailabilityOfflineTitle = textViewAvailabilityOfflineTitle;
    this.textViewAvailabilityTitle = textViewAvailabilityTitle;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
