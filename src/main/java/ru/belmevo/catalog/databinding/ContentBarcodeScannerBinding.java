/*
 * Gives typed access to the barcode scanner layout. inflate builds the view tree and hands its
 * root to bind, which looks up the DecoratedBarcodeView by id and wraps it together with the root
 * FrameLayout. If the view is missing, bind throws a NullPointerException that names the id.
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
 * Views of content_barcode_scanner.xml: the root and its views by id.
 */
public final class ContentBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeScanner;

  private ContentBarcodeScannerBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeScanner) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and only then added to parent, so the binding's root is
    // the layout's own FrameLayout. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.content_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips to the error path, with id still naming the lookup
    // that failed.
    missingId: {
      id = R.id.barcodeScanner;
      View barcodeScanner_ = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner_ == null) {
        break missingId;
      }
      com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeScanner = (com.journeyapps.barcodescanner.DecoratedBarcodeView) barcodeScanner_;

      // The root is cast to FrameLayout, so a layout with another root type throws
      // ClassCastException.
      return new ContentBarcodeScannerBinding((android.widget.FrameLayout) rootView, barcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
