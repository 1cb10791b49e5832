/*
 * Holds typed references to the views of the item_product_sku_attribute layout: a LinearLayout
 * root with a name TextView and a value TextView. Callers either inflate the layout, which builds
 * the views and hands the root to bind, or call bind on a root they already have. bind looks up
 * both children by id and throws a NullPointerException naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_product_sku_attribute.xml: the root and its views by id.
 */
public final class ItemProductSkuAttributeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textViewName;

  @NonNull
  public final android.widget.TextView textViewValue;

  /**
   * Public, so code that already holds the three views can build a binding without the id lookups
   * that bind performs.
   */
  public ItemProductSkuAttributeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textViewName, @NonNull android.widget.TextView textViewValue) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSkuAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSkuAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false leaves
    // attaching to the check below; with attachToParent true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_product_sku_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSkuAttributeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a failed lookup breaks out with id still
    // naming the missing view; if textViewValue is absent, for example, the message carries its
    // resource name.
    missingId: {
      id = R.id.textViewName;
      android.widget.TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      android.widget.TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemProductSkuAttributeBinding((android.widget.LinearLayout) rootView, textViewName, textViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
