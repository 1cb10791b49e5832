/*
 * Adds view_delivery_date_time_selection_item's views to a caller's parent and binds its
 * textViewTitle and recyclerViewItems children, failing with the name of the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** One list of a courier point's delivery choice (view_delivery_date_time_selection_item, a merge layout): its title and items. */
public final class ViewDeliveryDateTimeSelectionItemBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final TextView textViewTitle;

    /**
     * bind only finds the RecyclerView and sets no adapter or layout manager on it, so one must be
     * attached before it shows any items.
     */
    @NonNull
    public final RecyclerView recyclerViewItems;

    private ViewDeliveryDateTimeSelectionItemBinding(@NonNull ViewGroup rootView, @NonNull TextView textViewTitle, @NonNull RecyclerView recyclerViewItems) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.recyclerViewItems = recyclerViewItems;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        // Typed ViewGroup rather than View, so callers can add or remove children of the root
        // without a cast.
        return rootView;
    }

    @NonNull
    public static ViewDeliveryDateTimeSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_delivery_date_time_selection_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDeliveryDateTimeSelectionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            // The title is checked first, so when both views are absent the message names
            // textViewTitle.
            if (textViewTitle == null) break missingId;
            id = R.id.recyclerViewItems;
            RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewItems == null) break missingId;
            // The cast holds on the inflate path, where rootView is the ViewGroup parent; a direct
            // bind call must also pass a ViewGroup, or this throws ClassCastException.
            return new ViewDeliveryDateTimeSelectionItemBinding((ViewGroup) rootView, textViewTitle, recyclerViewItems);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
