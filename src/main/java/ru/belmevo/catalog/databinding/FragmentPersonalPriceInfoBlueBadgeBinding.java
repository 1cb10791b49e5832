/*
 * Binds the personal price info panel: a close icon, two price lines, a description, a discounts
 * title, the discount list and a plain divider, all inside a LinearLayout root. Inflation goes
 * through bind, which checks the seven ids one after another. When several are absent, only the
 * first in that order is reported.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
/**
 * Views of fragment_personal_price_info_blue_badge.xml: the root and its views by id.
 */
public final class FragmentPersonalPriceInfoBlueBadgeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.ImageView imageViewClose;
  @NonNull
  public final android.widget.TextView textViewPersonalPrice;
  @NonNull
  public final android.widget.TextView textViewPersonalPriceSecondary;
  @NonNull
  public final android.widget.TextView textViewDescription;
  @NonNull
  public final android.widget.TextView textViewDiscountsTitle;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewDiscountList;
  @NonNull
  public final android.view.View divider;
  /**
   * Private constructor, reached only from bind after each of the seven lookups has returned a
   * view.
   */
  private FragmentPersonalPriceInfoBlueBadgeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imageViewClose, @NonNull android.widget.TextView textViewPersonalPrice, @NonNull android.widget.TextView textViewPersonalPriceSecondary, @NonNull android.widget.TextView textViewDescription, @NonNull android.widget.TextView textViewDiscountsTitle, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewDiscountList, @NonNull android.view.View divider) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.textViewPersonalPrice = textViewPersonalPrice;
    this.textViewPersonalPriceSecondary = textViewPersonalPriceSecondary;
    this.textViewDescription = textViewDescription;
    this.textViewDiscountsTitle = textViewDiscountsTitle;
    this.recyclerViewDiscountList = recyclerViewDiscountList;
    this.divider = divider;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalPriceInfoBlueBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalPriceInfoBlueBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while attaching waits
    // for the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_personal_price_info_blue_badge, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalPriceInfoBlueBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labelled block, skipping the constructor and landing on
    // the throw with id left at the failing view's id.
    missingId: {
      id = R.id.imageViewClose;
      android.widget.ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewPersonalPrice;
      android.widget.TextView textViewPersonalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalPrice == null) {
        break missingId;
      }

      id = R.id.textViewPersonalPriceSecondary;
      android.widget.TextView textViewPersonalPriceSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalPriceSecondary == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      android.widget.TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDiscountsTitle;
      android.widget.TextView textViewDiscountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountsTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewDiscountList;
      androidx.recyclerview.widget.RecyclerView recyclerViewDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDiscountList == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is typed as plain View, so any view type in the layout with this id satisfies
      // the lookup.
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new FragmentPersonalPriceInfoBlueBadgeBinding((android.widget.LinearLayout) rootView, imageViewClose, textViewPersonalPrice, textViewPersonalPriceSecondary, textViewDescription, textViewDiscountsTitle, recyclerViewDiscountList, divider);
    }
    // Example: if textViewDescription is absent but the three views before it exist, id is
    // R.id.textViewDescription here and the message ends with its package:id/textViewDescription
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
