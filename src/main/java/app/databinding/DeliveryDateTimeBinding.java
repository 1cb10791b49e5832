/*
 * Binds a block made of an info row and a date-time selection view. inflate adds the layout's
 * views into the caller's parent, finds both children there and returns a binding whose root is
 * that parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.ordering.obtainpoint.DeliveryInfoItemView;
import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.DeliveryDateTimeSelectionView;

/** A view binding for a view or layout. */
public final class DeliveryDateTimeBinding implements ViewBinding {
  /**
   * A plain View because it holds the parent supplied to inflate, not a view from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final DeliveryDateTimeSelectionView dateTimeSelection;

  @NonNull
  public final DeliveryInfoItemView infoItem;

  public DeliveryDateTimeBinding(@NonNull View rootView,
      @NonNull DeliveryDateTimeSelectionView dateTimeSelection,
      @NonNull DeliveryInfoItemView infoItem) {
    this.rootView = rootView;
    this.dateTimeSelection = dateTimeSelection;
    this.infoItem = infoItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** A courier point's date and time (view_obtain_point_delivery_date_time, a merge layout): the info row, then the choice. */
  @NonNull
  public static DeliveryDateTimeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument form attaches the inflated children to parent immediately, which the
    // lookups below need.
    inflater.inflate(R.layout.view_obtain_point_delivery_date_time, parent);
    DeliveryDateTimeSelectionView dateTimeSelection = ViewBindings.findChildViewById(parent, R.id.dateTimeSelection);
    DeliveryInfoItemView infoItem = ViewBindings.findChildViewById(parent, R.id.infoItem);
    // Both views are looked up before either is checked, and one combined message covers both, so
    // the exception does not say which ID was missing.
    if (dateTimeSelection == null || infoItem == null) {
      throw new NullPointerException("Missing required view in view_obtain_point_delivery_date_time");
    }
    return new DeliveryDateTimeBinding(parent, dateTimeSelection, infoItem);
  }
}
