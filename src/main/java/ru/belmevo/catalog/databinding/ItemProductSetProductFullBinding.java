/*
 * Binds one product of a set: a LinearLayout root holding a selection CheckBox, an image
 * ViewPager2 with a TabLayout indicator, name and price texts, a ProductZenbeTecView and an error
 * text. Both inflate overloads end in bind, which looks up the seven children in a fixed order and
 * builds the binding only if every one is found. On the first lookup that returns null it stops
 * checking and throws a NullPointerException naming that id, so later missing views go unreported.
 * The private constructor leaves the static factories as the only way to get an instance.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import kz.belmevo.android.app.R;
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecView;

/**
 * Binding of item_product_set_product_full.xml: one product of a set with its tick, photos, name, price, SKU picker and error.
 */
public final class ItemProductSetProductFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ViewPager2 viewPagerImages;

  @NonNull
  public final TabLayout tabLayoutIndicator;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final ProductZenbeTecView productZenbeTecView;

  @NonNull
  public final TextView textViewError;

  private ItemProductSetProductFullBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox, @NonNull ViewPager2 viewPagerImages, @NonNull TabLayout tabLayoutIndicator, @NonNull TextView textViewName, @NonNull TextView textViewPrice, @NonNull ProductZenbeTecView productZenbeTecView, @NonNull TextView textViewError) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.viewPagerImages = viewPagerImages;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.productZenbeTecView = productZenbeTecView;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSetProductFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSetProductFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; addView below does so only when attachToParent is true,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_set_product_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSetProductFullBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a break id holds the view that failed; the label lets
    // every failure share the single throw below.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.viewPagerImages;
      ViewPager2 viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      id = R.id.tabLayoutIndicator;
      TabLayout tabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      // The generic lookup result is assigned to a ProductZenbeTecView, so a view with this id of
      // another type throws ClassCastException here.
      id = R.id.productZenbeTecView;
      ProductZenbeTecView productZenbeTecView = ViewBindings.findChildViewById(rootView, id);
      if (productZenbeTecView == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast needs a LinearLayout root.
      return new ItemProductSetProductFullBinding((LinearLayout) rootView, checkBox, viewPagerImages, tabLayoutIndicator, textViewName, textViewPrice, productZenbeTecView, textViewError);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
