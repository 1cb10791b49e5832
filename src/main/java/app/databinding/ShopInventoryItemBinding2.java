/*
 * Binds a shop inventory item laid out in a ConstraintLayout: a change button, an icon, an
 * inventory view, a description and a title. bind checks six children in order, including the icon
 * card, and throws a NullPointerException naming the first missing id. FrameButtonCardBinding and
 * FrameButtonItemBinding call it for their nested item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import viewlookup.ViewLookup;

import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;

public final class ShopInventoryItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton changeButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShopInventoryView inventoryView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  public ShopInventoryItemBinding2(@NonNull ConstraintLayout root,
      @NonNull MaterialButton changeButton, @NonNull ImageView iconImage,
      @NonNull ShopInventoryView inventoryView, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.root = root;
    this.changeButton = changeButton;
    this.iconImage = iconImage;
    this.inventoryView = inventoryView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ShopInventoryItemBinding2 bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // id is updated before every lookup, so the error after the block names the child that
      // failed. For example, if buttonChange and cardViewIcon exist but imageViewIcon does not,
      // the message ends with the imageViewIcon resource name.
      id = R.id.buttonChange;
      MaterialButton changeButton = (MaterialButton) ViewLookup.findChildViewById(R.id.buttonChange, rootView);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.cardViewIcon;
      // cardViewIcon must be present for bind to succeed; a layout lacking it fails here even if
      // the icon image exists.
      MaterialCardView cardViewIcon = (MaterialCardView) ViewLookup.findChildViewById(R.id.cardViewIcon, rootView);
      if (cardViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView iconImage = (ImageView) ViewLookup.findChildViewById(R.id.imageViewIcon, rootView);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.shopInventoryView;
      ShopInventoryView inventoryView = (ShopInventoryView) ViewLookup.findChildViewById(R.id.shopInventoryView, rootView);
      if (inventoryView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView descriptionText = (TextView) ViewLookup.findChildViewById(R.id.textViewDescription, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView titleText = (TextView) ViewLookup.findChildViewById(R.id.textViewTitle, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ShopInventoryItemBinding2((ConstraintLayout) rootView, changeButton, iconImage,
          inventoryView, descriptionText, titleText);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies which id
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
