/*
 * Binds the size card layout, whose root is itself the card, together with its label. Both inflate
 * overloads end in bind, which searches only for the label and casts the root to MaterialCardView.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/**
 * Views of view_product_size.xml: the wishlist card's size card (also the root) and its label.
 */
public final class ViewProductSizeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, exposed publicly under the card's own id name.
   */
  @NonNull
  public final MaterialCardView cardViewSize;

  @NonNull
  public final TextView labelView;

  private ViewProductSizeBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardViewSize, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.cardViewSize = cardViewSize;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot build layout params from the root's layout_
    // attributes, so those attributes are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardViewSize; a root of any other type fails
      // the cast with ClassCastException.
      return new ViewProductSizeBinding((MaterialCardView) rootView, (MaterialCardView) rootView, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
