/*
 * Binds the title, alert row and two lists of a courier's delivery date and time block. Unlike the
 * other bindings, inflate adds the layout's views into the caller's parent and then binds the
 * parent itself. The binding's root is therefore that existing ViewGroup, not a newly created
 * view. bind checks the four children in a fixed order and throws at the first one that is
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** A courier obtain point's delivery days and time slots. */
public final class OrderingCourierDateTimeBinding implements ViewBinding {
    /**
     * Typed as ViewGroup because the root is the parent passed to inflate, whatever kind of group
     * that is.
     */
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout linearLayoutAlert;

    @NonNull
    public final RecyclerView recyclerViewDates;

    @NonNull
    public final RecyclerView recyclerViewTimes;

    /**
     * Private, so every instance comes from bind with all four views found.
     */
    private OrderingCourierDateTimeBinding(@NonNull ViewGroup rootView, @NonNull TextView titleText, @NonNull LinearLayout linearLayoutAlert, @NonNull RecyclerView recyclerViewDates, @NonNull RecyclerView recyclerViewTimes) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.linearLayoutAlert = linearLayoutAlert;
        this.recyclerViewDates = recyclerViewDates;
        this.recyclerViewTimes = recyclerViewTimes;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderingCourierDateTimeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time. This check throws a NullPointerException with the
        // message "parent" before any inflating happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. That is why bind is then
        // given parent instead of a new root.
        inflater.inflate(R.layout.view_ordering_courier_date_time, parent);
        return bind(parent);
    }

    @NonNull
    public static OrderingCourierDateTimeBinding bind(@NonNull View rootView) {
        int id;
        // Because the root is the caller's parent, findChildViewById also searches children that
        // were there before inflating. It returns the first child, in child order, that contains a
        // view with the id.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.linearLayoutAlert;
            LinearLayout linearLayoutAlert = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAlert == null) break missingId;
            id = R.id.recyclerViewDates;
            RecyclerView recyclerViewDates = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDates == null) break missingId;
            id = R.id.recyclerViewTimes;
            RecyclerView recyclerViewTimes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTimes == null) break missingId;
            // The root must be a ViewGroup; when called from inflate it always is.
            return new OrderingCourierDateTimeBinding((ViewGroup) rootView, titleText, linearLayoutAlert, recyclerViewDates, recyclerViewTimes);
        }
        // Runs after a break, with id naming the first view that could not be found in the order
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
