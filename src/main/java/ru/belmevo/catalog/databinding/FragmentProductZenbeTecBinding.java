/*
 * Gives typed access to the views of fragment_product_sku_selector: a close image, a
 * ProductZenbeTecView, a message card with an unavailable text, and two finish buttons. Both
 * inflate overloads reach bind, which finds each child in a set order and casts the root to
 * LinearLayout. All six children are required. When one is missing, bind throws a
 * NullPointerException naming its id instead of returning.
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
 * Views of fragment_product_sku_selector.xml: the root and its views by id.
 */
public final class FragmentProductZenbeTecBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and bind needs it to be a LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView imageViewClose;

  @NonNull
  public final ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecView productZenbeTecView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardViewMessage;

  @NonNull
  public final android.widget.TextView textViewUnavailable;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonFinishSelect;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonFinishSelectSecondary;

  private FragmentProductZenbeTecBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imageViewClose, @NonNull ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecView productZenbeTecView, @NonNull com.google.android.material.card.MaterialCardView cardViewMessage, @NonNull android.widget.TextView textViewUnavailable, @NonNull com.google.android.material.button.MaterialButton buttonFinishSelect, @NonNull com.google.android.material.button.MaterialButton buttonFinishSelectSecondary) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.productZenbeTecView = productZenbeTecView;
    this.cardViewMessage = cardViewMessage;
    this.textViewUnavailable = textViewUnavailable;
    this.buttonFinishSelect = buttonFinishSelect;
    this.buttonFinishSelectSecondary = buttonFinishSelectSecondary;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and without attaching, for callers that add the root
   * themselves.
   */
  @NonNull
  public static FragmentProductZenbeTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductZenbeTecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only, and attaching is left to the next step. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_product_sku_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductZenbeTecBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so when a view is not found the code after the block knows
    // which one. The order here is close image, selector view, message card, unavailable text,
    // then both buttons.
    missingId: {
      id = R.id.imageViewClose;
      android.widget.ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.productZenbeTecView;
      ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecView productZenbeTecView = ViewBindings.findChildViewById(rootView, id);
      if (productZenbeTecView == null) {
        break missingId;
      }

      id = R.id.cardViewMessage;
      com.google.android.material.card.MaterialCardView cardViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewUnavailable;
      android.widget.TextView textViewUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnavailable == null) {
        break missingId;
      }

      id = R.id.buttonFinishSelect;
      com.google.android.material.button.MaterialButton buttonFinishSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinishSelect == null) {
        break missingId;
      }

      // Last lookup; the secondary button is required as much as the primary, so a layout with one
      // button stops here with id on buttonFinishSelectSecondary.
      id = R.id.buttonFinishSelectSecondary;
      com.google.android.material.button.MaterialButton buttonFinishSelectSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinishSelectSecondary == null) {
        break missingId;
      }

      // Only reached when all six are non-null; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new FragmentProductZenbeTecBinding((android.widget.LinearLayout) rootView, imageViewClose, productZenbeTecView, cardViewMessage, textViewUnavailable, buttonFinishSelect, buttonFinishSelectSecondary);
    }
    // If, say, textViewUnavailable is absent, the break leaves id at R.id.textViewUnavailable and
    // this line turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
