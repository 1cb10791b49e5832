/*
 * Inflates a date-and-time selection layout into a caller's ViewGroup and keeps its two selection
 * item views. The caller's parent becomes the root, so this binding owns no view of its own. A
 * missing child stops creation with a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.DeliveryDateTimeSelectionItemView;
import androidx.viewbinding.ViewBinding;

public final class DateTimeSelectionBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final DeliveryDateTimeSelectionItemView dateTimeFirst;

    @NonNull
    public final DeliveryDateTimeSelectionItemView dateTimeSecond;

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

    /** The delivery days, then the day's times (view_delivery_date_time_selection, a merge layout). */
    @NonNull
    public static DateTimeSelectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the result to parent, and the returned view is
        // ignored; the children are then looked up under parent.
        inflater.inflate(R.layout.view_delivery_date_time_selection, parent);
        DeliveryDateTimeSelectionItemView dateTimeFirst = ViewBindings.findChildViewById(parent, R.id.dateTimeFirst);
        DeliveryDateTimeSelectionItemView dateTimeSecond = ViewBindings.findChildViewById(parent, R.id.dateTimeSecond);
        // Both views are checked in one condition, so the message does not say which of
        // dateTimeFirst and dateTimeSecond is absent.
        if (dateTimeFirst == null || dateTimeSecond == null) {
            throw new NullPointerException("Missing required view in view_delivery_date_time_selection");
        }
        // Because parent becomes rootView, getRoot returns the caller's own ViewGroup, not a newly
        // created view.
        return new DateTimeSelectionBinding(parent, dateTimeFirst, dateTimeSecond);
    }
}
