/*
 * Inflates the order-info dialog layout with no parent and binds its close icon, description and
 * title. inflate checks the three children in order and throws a NullPointerException with the
 * missing child's full resource name. Only when all three are present does it cast the root to
 * ConstraintLayout and build the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import viewlookup.ViewLookup;

public final class OrderInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  public OrderInfoDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView descriptionText,
      @NonNull TextView titleText, @NonNull ImageView closeImage) {
    this.root = root;
    this.closeImage = closeImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static OrderInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from its XML layout_ attributes; whoever
    // shows the view supplies them when attaching it.
    View rootView = inflater.inflate(R.layout.dialog_order_info, null, false);
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the failing child. With the close
      // image present but textViewDescription absent, the error names textViewDescription.
      id = R.id.imageViewClose;
      ImageView closeImage = (ImageView) ViewLookup.findChildViewById(R.id.imageViewClose, rootView);
      if (closeImage == null) {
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

      // Constructor order is description, title, close image, not the lookup order. Description
      // and title are both TextView, so swapping them would compile.
      return new OrderInfoDialogBinding((ConstraintLayout) rootView, descriptionText, titleText,
          closeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
