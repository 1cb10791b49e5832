/*
 * Wraps the barcode content's root LinearLayout with typed references to its barcode image and
 * digit text. bind is the only way to build it: it finds both views, or throws naming the first
 * missing id.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of content_product_barcode.xml: the drawn barcode and its digits.
 */
public final class ContentProductBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBarcode;

  @NonNull
  public final TextView textViewBarcode;

  private ContentProductBarcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewBarcode,
      @NonNull TextView textViewBarcode) {
    this.rootView = rootView;
    this.imageViewBarcode = imageViewBarcode;
    this.textViewBarcode = textViewBarcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductBarcodeBinding bind(@NonNull View rootView) {
    // id always holds the lookup tried last, so after a break it names the view that was missing.
    // For example, with the image present but textViewBarcode absent, the message names
    // textViewBarcode.
    int id;
    missingId: {
      id = R.id.imageViewBarcode;
      ImageView imageViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBarcode == null) {
        break missingId;
      }

      id = R.id.textViewBarcode;
      TextView textViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textViewBarcode == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must also be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ContentProductBarcodeBinding((LinearLayout) rootView, imageViewBarcode, textViewBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
