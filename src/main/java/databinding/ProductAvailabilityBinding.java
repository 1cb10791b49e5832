/*
 * Binds the product availability layout, a merge inflated straight into a caller's ViewGroup:
 * inflate attaches its children to parent and binds parent, so the binding's root is that
 * container. bind then looks up sixteen views in a fixed order, a ViewFlipper, the ValviNix texts
 * and images, clickable areas, a divider and the delivery, express delivery and delivery points
 * texts, and stops at the first one missing, turning its id into a resource name for a
 * NullPointerException. A returned binding therefore always holds all sixteen views.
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
 * Views of view_product_availability.xml: the root and its views by id.
 */
public final class ProductAvailabilityBinding implements ViewBinding {
  /**
   * Typed as View, since it is the container passed to inflate or bind, not a view of this layout.
   */
  @NonNull
  private final android.view.View rootView;

  /**
   * A ViewFlipper shows one child at a time; which children it holds is set by the layout, not
   * here.
   */
  @NonNull
  public final android.widget.ViewFlipper viewFlipper;

  @NonNull
  public final android.widget.TextView textViewValviNixTitle;

  @NonNull
  public final android.widget.TextView textViewValviNixDescription;

  @NonNull
  public final android.widget.TextView textViewValviNixMessage;

  @NonNull
  public final android.widget.ImageView imageViewValviNix;

  @NonNull
  public final android.widget.ImageView imageViewArrowRight;

  /**
   * Declared as plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final android.view.View viewDeliveryClickableArea;

  /**
   * Also a plain View, looked up separately from viewDeliveryClickableArea; both must exist for
   * bind to succeed.
   */
  @NonNull
  public final android.view.View viewDeliveryClickableAreaFull;

  @NonNull
  public final android.view.View viewDivider;

  @NonNull
  public final android.widget.ImageView imageViewDelivery;

  @NonNull
  public final android.widget.TextView textViewDeliveryTitle;

  @NonNull
  public final android.widget.TextView textViewDeliveryDescription;

  @NonNull
  public final android.widget.TextView textViewExpressDeliveryTitle;

  @NonNull
  public final android.widget.TextView textViewExpressDeliveryDescription;

  @NonNull
  public final android.widget.TextView textViewDeliveryPointsTitle;

  @NonNull
  public final android.widget.TextView textViewDeliveryPointsDescription;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private ProductAvailabilityBinding(@NonNull android.view.View rootView, @NonNull android.widget.ViewFlipper viewFlipper, @NonNull android.widget.TextView textViewValviNixTitle, @NonNull android.widget.TextView textViewValviNixDescription, @NonNull android.widget.TextView textViewValviNixMessage, @NonNull android.widget.ImageView imageViewValviNix, @NonNull android.widget.ImageView imageViewArrowRight, @NonNull android.view.View viewDeliveryClickableArea, @NonNull android.view.View viewDeliveryClickableAreaFull, @NonNull android.view.View viewDivider, @NonNull android.widget.ImageView imageViewDelivery, @NonNull android.widget.TextView textViewDeliveryTitle, @NonNull android.widget.TextView textViewDeliveryDescription, @NonNull android.widget.TextView textViewExpressDeliveryTitle, @NonNull android.widget.TextView textViewExpressDeliveryDescription, @NonNull android.widget.TextView textViewDeliveryPointsTitle, @NonNull android.widget.TextView textViewDeliveryPointsDescription) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
    this.textViewValviNixTitle = textViewValviNixTitle;
    this.textViewValviNixDescription = textViewValviNixDescription;
    this.textViewValviNixMessage = textViewValviNixMessage;
    this.imageViewValviNix = imageViewValviNix;
    this.imageViewArrowRight = imageViewArrowRight;
    this.viewDeliveryClickableArea = viewDeliveryClickableArea;
    this.viewDeliveryClickableAreaFull = viewDeliveryClickableAreaFull;
    this.viewDivider = viewDivider;
    this.imageViewDelivery = imageViewDelivery;
    this.textViewDeliveryTitle = textViewDeliveryTitle;
    this.textViewDeliveryDescription = textViewDeliveryDescription;
    this.textViewExpressDeliveryTitle = textViewExpressDeliveryTitle;
    this.textViewExpressDeliveryDescription = textViewExpressDeliveryDescription;
    this.textViewDeliveryPointsTitle = textViewDeliveryPointsTitle;
    this.textViewDeliveryPointsDescription = textViewDeliveryPointsDescription;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    // Returns the parent given to inflate or the view given to bind, not a view created from the
    // layout.
    return rootView;
  }

  /**
   * parent cannot be null here, because a merge layout has no root and must be inflated into a
   * container.
   */
  @NonNull
  public static ProductAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails with the message parent before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent; its return value, the parent
    // itself, is ignored.
    inflater.inflate(R.layout.view_product_availability, parent);
    // Binds the container itself, so the lookups run over all of parent's descendants, not only
    // the views just merged in.
    return bind(parent);
  }

  @NonNull
  public static ProductAvailabilityBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still holds the id whose view came back null.
    int id;
    missingId: {
      // First of sixteen lookups; when several views are absent only the earliest in this order is
      // reported, e.g. missing viewFlipper and viewDivider reports viewFlipper.
      id = R.id.viewFlipper;
      android.widget.ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The three ValviNix texts are checked in title, description, message order.
      id = R.id.textViewValviNixTitle;
      android.widget.TextView textViewValviNixTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewValviNixTitle == null) {
        break missingId;
      }

      id = R.id.textViewValviNixDescription;
      android.widget.TextView textViewValviNixDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewValviNixDescription == null) {
        break missingId;
      }

      id = R.id.textViewValviNixMessage;
      android.widget.TextView textViewValviNixMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewValviNixMessage == null) {
        break missingId;
      }

      id = R.id.imageViewValviNix;
      android.widget.ImageView imageViewValviNix = ViewBindings.findChildViewById(rootView, id);
      if (imageViewValviNix == null) {
        break missingId;
      }

      id = R.id.imageViewArrowRight;
      android.widget.ImageView imageViewArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowRight == null) {
        break missingId;
      }

      // Both clickable areas are plain View lookups, so any view type with these ids passes.
      id = R.id.viewDeliveryClickableArea;
      android.view.View viewDeliveryClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryClickableArea == null) {
        break missingId;
      }

      id = R.id.viewDeliveryClickableAreaFull;
      android.view.View viewDeliveryClickableAreaFull = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryClickableAreaFull == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      android.view.View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The delivery block starts here; the six texts after the image follow title then
      // description for each of delivery, express delivery and delivery points.
      id = R.id.imageViewDelivery;
      android.widget.ImageView imageViewDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelivery == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryTitle;
      android.widget.TextView textViewDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryDescription;
      android.widget.TextView textViewDeliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryDescription == null) {
        break missingId;
      }

      id = R.id.textViewExpressDeliveryTitle;
      android.widget.TextView textViewExpressDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpressDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.textViewExpressDeliveryDescription;
      android.widget.TextView textViewExpressDeliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpressDeliveryDescription == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryPointsTitle;
      android.widget.TextView textViewDeliveryPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryPointsTitle == null) {
        break missingId;
      }

      // Last lookup: a layout missing only this view still runs fifteen successful lookups before
      // throwing.
      id = R.id.textViewDeliveryPointsDescription;
      android.widget.TextView textViewDeliveryPointsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryPointsDescription == null) {
        break missingId;
      }

      // The cast to View never fails, so unlike the other bindings any root type is accepted.
      return new ProductAvailabilityBinding((android.view.View) rootView, viewFlipper, textViewValviNixTitle, textViewValviNixDescription, textViewValviNixMessage, imageViewValviNix, imageViewArrowRight, viewDeliveryClickableArea, viewDeliveryClickableAreaFull, viewDivider, imageViewDelivery, textViewDeliveryTitle, textViewDeliveryDescription, textViewExpressDeliveryTitle, textViewExpressDeliveryDescription, textViewDeliveryPointsTitle, textViewDeliveryPointsDescription);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
