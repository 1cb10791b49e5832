/*
 * Adds view_obtain_point_delivery_services' views to a caller's parent and binds its one required
 * child, the RecyclerView recyclerView, with the parent as root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** A courier point's delivery services (view_obtain_point_delivery_services, a merge layout). */
public final class ViewObtainPointDeliveryServicesBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    /**
     * This field is only located here; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ViewObtainPointDeliveryServicesBinding(@NonNull ViewGroup rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewObtainPointDeliveryServicesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Attaching to parent is what puts recyclerView where bind's lookup can find it.
        inflater.inflate(R.layout.view_obtain_point_delivery_services, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewObtainPointDeliveryServicesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            // Reached only when recyclerView is found; the cast requires rootView to be a
            // ViewGroup, as the parent from inflate is.
            return new ViewObtainPointDeliveryServicesBinding((ViewGroup) rootView, recyclerView);
        }
        // A break means the single lookup failed, so the message always names recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
