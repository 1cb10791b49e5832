/*
 * Holds the dashboard order card's root MaterialCardView and four text views for date, number,
 * status, and sum with delivery type. It has no inflate or bind, so whoever creates it must find
 * these views and pass them to the public constructor. The fields are final, so the references
 * stay fixed for the binding's life.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_dashboard_order.xml: the root MaterialCardView and its views by id; built by
 * ru.belmevo.main.presentation.dashboard.order.DashboardOrderViewHolderBinder.
 */
public final class ItemDashboardOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewSumAndDeliveryType;

  /**
   * Only stores its arguments; finding the views and passing them as non-null is left to the
   * caller.
   */
  public ItemDashboardOrderBinding(@NonNull MaterialCardView rootView, @NonNull TextView textViewDate,
      @NonNull TextView textViewNumber, @NonNull TextView textViewStatus,
      @NonNull TextView textViewSumAndDeliveryType) {
    this.rootView = rootView;
    this.textViewDate = textViewDate;
    this.textViewNumber = textViewNumber;
    this.textViewStatus = textViewStatus;
    this.textViewSumAndDeliveryType = textViewSumAndDeliveryType;
  }

  /**
   * Returns the card typed as MaterialCardView, so callers can set card properties without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
