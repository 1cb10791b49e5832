/*
 * Builds the view references for a service description dialog. inflate creates the layout without
 * a parent, then finds the close icon, description and title under it. It wraps them with the
 * layout root cast to NestedScrollView. A missing child ends in a NullPointerException naming its
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

import viewlookup.ViewLookup;

public final class ServiceDescriptionDialogBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  public ServiceDescriptionDialogBinding(@NonNull NestedScrollView root,
      @NonNull ImageView closeIcon, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  // Inflates the dialog layout detached from any parent and binds its required children.
  @NonNull
  public static ServiceDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout comes back unattached, and its root's
    // layout_ attributes are not applied to any parent.
    View view = inflater.inflate(R.layout.dialog_cart_item_service_description, null, false);
    // id starts at the first lookup's value and moves forward before each later one, so the
    // message below names whichever view came back null.
    int id = R.id.imageViewClose;
    ImageView closeIcon = ViewLookup.findChildViewById(R.id.imageViewClose, view);
    if (closeIcon != null) {
      id = R.id.textViewDescription;
      TextView descriptionText = ViewLookup.findChildViewById(R.id.textViewDescription, view);
      if (descriptionText != null) {
        id = R.id.textViewTitle;
        TextView titleText = ViewLookup.findChildViewById(R.id.textViewTitle, view);
        if (titleText != null) {
          // The cast happens last, after all three children are found; a root of another type
          // throws ClassCastException.
          return new ServiceDescriptionDialogBinding((NestedScrollView) view, closeIcon,
              descriptionText, titleText);
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
