/*
 * Binds the product header's views onto the view group that hosts them: a badges list, the name,
 * three price texts, a promotion timer and a product-set banner. inflate adds the layout's views
 * directly to the given parent and then binds that parent, so getRoot returns the parent rather
 * than a view created by the inflation. bind may also be called alone on a parent that already
 * contains these views. Either way it throws at the first view it cannot find.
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
 * Views of view_product_header_content.xml: the root and its views by id.
 */
public final class ViewProductHeaderContentBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into.
   */
  @NonNull
  private final android.view.View rootView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewBadges;
  @NonNull
  public final android.widget.TextView textViewName;
  @NonNull
  public final android.widget.TextView textViewPrice;
  @NonNull
  public final android.widget.TextView textViewOldPrice;
  @NonNull
  public final android.widget.TextView textViewPersonalPrice;
  @NonNull
  public final ru.belmevo.subfeaturepromotiontimer.presentation.views.PromotionTimerView promotionTimerView;
  @NonNull
  public final android.widget.TextView textViewProductSetBanner;
  private ViewProductHeaderContentBinding(@NonNull android.view.View rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewBadges, @NonNull android.widget.TextView textViewName, @NonNull android.widget.TextView textViewPrice, @NonNull android.widget.TextView textViewOldPrice, @NonNull android.widget.TextView textViewPersonalPrice, @NonNull ru.belmevo.subfeaturepromotiontimer.presentation.views.PromotionTimerView promotionTimerView, @NonNull android.widget.TextView textViewProductSetBanner) {
    this.rootView = rootView;
    this.recyclerViewBadges = recyclerViewBadges;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewOldPrice = textViewOldPrice;
    this.textViewPersonalPrice = textViewPersonalPrice;
    this.promotionTimerView = promotionTimerView;
    this.textViewProductSetBanner = textViewProductSetBanner;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check despite @NonNull: the annotation is not enforced at run time, and the
    // two-argument inflate below needs a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView call is needed
    // and the return value is ignored.
    inflater.inflate(R.layout.view_product_header_content, parent);
    // Binds parent, not the inflated result, because the children now live inside parent.
    return bind(parent);
  }

  @NonNull
  public static ViewProductHeaderContentBinding bind(@NonNull View rootView) {
    int id;
    // Same early-exit scheme as the other bindings: id is updated before each lookup, so a break
    // leaves it at the first missing view. For example, if the name is found but the price is not,
    // id is R.id.textViewPrice and the remaining four views are not searched.
    missingId: {
      id = R.id.recyclerViewBadges;
      androidx.recyclerview.widget.RecyclerView recyclerViewBadges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBadges == null) {
        break missingId;
      }

      id = R.id.textViewName;
      android.widget.TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      android.widget.TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewOldPrice;
      android.widget.TextView textViewOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOldPrice == null) {
        break missingId;
      }

      id = R.id.textViewPersonalPrice;
      android.widget.TextView textViewPersonalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalPrice == null) {
        break missingId;
      }

      id = R.id.promotionTimerView;
      ru.belmevo.subfeaturepromotiontimer.presentation.views.PromotionTimerView promotionTimerView = ViewBindings.findChildViewById(rootView, id);
      if (promotionTimerView == null) {
        break missingId;
      }

      id = R.id.textViewProductSetBanner;
      android.widget.TextView textViewProductSetBanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSetBanner == null) {
        break missingId;
      }

      return new ViewProductHeaderContentBinding((android.view.View) rootView, recyclerViewBadges, textViewName, textViewPrice, textViewOldPrice, textViewPersonalPrice, promotionTimerView, textViewProductSetBanner);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
