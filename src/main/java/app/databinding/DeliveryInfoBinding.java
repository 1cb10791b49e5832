/*
 * Binds a block with a delivery date-time view and two info item rows under a plain View root. The
 * constructor keeps each reference final and getRoot returns that root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.ordering.obtainpoint.DeliveryInfoItemView;
import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.ObtainPointDeliveryDateTimeView;

/** A view binding for a view or layout. */
public final class DeliveryInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ObtainPointDeliveryDateTimeView dateTimeView;

  @NonNull
  public final DeliveryInfoItemView firstInfoItem;

  @NonNull
  public final DeliveryInfoItemView secondInfoItem;

  /**
   * firstInfoItem and secondInfoItem share a type, so swapping their arguments compiles but binds
   * the rows the wrong way round.
   */
  public DeliveryInfoBinding(@NonNull View rootView,
      @NonNull ObtainPointDeliveryDateTimeView dateTimeView,
      @NonNull DeliveryInfoItemView firstInfoItem,
      @NonNull DeliveryInfoItemView secondInfoItem) {
    this.rootView = rootView;
    this.dateTimeView = dateTimeView;
    this.firstInfoItem = firstInfoItem;
    this.secondInfoItem = secondInfoItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
