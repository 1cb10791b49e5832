package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.ordering.obtainpoint.DeliveryInfoItemView;
import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.DeliveryDateTimeSelectionView;

/** A view binding for a view or layout. */
public final class DeliveryDateTimeBinding implements ViewBinding {
  /**
   * The root is typed as plain View, so any view type can serve as root and getRoot needs no cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final DeliveryDateTimeSelectionView dateTimeSelection;

  @NonNull
  public final DeliveryInfoItemView infoItem;

  /**
   * Each argument is kept in the public final field of the same name.
   */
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
}
