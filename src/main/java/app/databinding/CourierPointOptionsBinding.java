/*
 * Holds two courier option item views under a root that is typed only as View. The constructor
 * stores them in first-then-second order, and getRoot returns that root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.ordering.presentation.ordering2.views.option.courier.CourierObtainPointOptionItemView;
import androidx.viewbinding.ViewBinding;

public final class CourierPointOptionsBinding implements ViewBinding {
    /**
     * This is typed as View rather than a layout class, so no particular root type is required. A
     * swap of the two same-typed options in the constructor would compile unnoticed.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final CourierObtainPointOptionItemView courierOptionFirst;

    @NonNull
    public final CourierObtainPointOptionItemView courierOptionSecond;

    public CourierPointOptionsBinding(@NonNull View rootView,
            @NonNull CourierObtainPointOptionItemView courierOptionFirst,
            @NonNull CourierObtainPointOptionItemView courierOptionSecond) {
        this.rootView = rootView;
        this.courierOptionFirst = courierOptionFirst;
        this.courierOptionSecond = courierOptionSecond;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
