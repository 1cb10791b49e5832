package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.DeliveryDateTimeSelectionItemView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two date-time selection item views under a root kept as plain View.
 */
public final class DateTimeSelectionBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final DeliveryDateTimeSelectionItemView dateTimeFirst;

    @NonNull
    public final DeliveryDateTimeSelectionItemView dateTimeSecond;

    /**
     * The two item views share a type, so argument order decides which is first and which is
     * second.
     */
    public DateTimeSelectionBinding(@NonNull View rootView,
            @NonNull DeliveryDateTimeSelectionItemView dateTimeFirst,
            @NonNull DeliveryDateTimeSelectionItemView dateTimeSecond) {
        this.rootView = rootView;
        this.dateTimeFirst = dateTimeFirst;
        this.dateTimeSecond = dateTimeSecond;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
