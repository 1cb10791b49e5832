/*
 * Binds the vendor-info layout: a RecyclerView and a barcode TextView below a LinearLayout root.
 * inflate builds the view tree and passes it to bind. bind looks up the two views in order and
 * throws, naming the first one it cannot find. This binding sets no adapter on the RecyclerView.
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
 * Views of item_vendor_info.xml: the vendor codes of the SKUs and the barcode.
 */
public final class ItemVendorInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView textViewBarcode;

  private ItemVendorInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView textViewBarcode) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textViewBarcode = textViewBarcode;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through addView; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vendor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorInfoBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerView is missing, textViewBarcode is never searched and the error names
    // recyclerView alone.
    missingId: {
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewBarcode;
      android.widget.TextView textViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textViewBarcode == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new ItemVendorInfoBinding((android.widget.LinearLayout) rootView, recyclerView, textViewBarcode);
    }
    // id is the last one tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
