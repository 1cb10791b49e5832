/*
 * Holds the eight views of R.layout.fragment_delivery_method_self under a CoordinatorLayout root.
 * inflate creates the layout and passes it to bind, which fetches every view with
 * View.findViewById in a single constructor call instead of checking each id in turn with a
 * labeled block. The map field is a FrameLayout, so the binding holds only a container for
 * whatever is placed in it.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SearchView;
import ru.belmevo.ordering.presentation.deliverymethods2.self.ZenriDexAvailabilityDetailView;

/** Binding for res/layout/fragment_delivery_method_self.xml (written: the views its code looks up). */
public final class FragmentDeliveryMethodSelfBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as FrameLayout: the binding holds a plain container here, not a map view.
     */
    @NonNull
    public final FrameLayout map;

    @NonNull
    public final FloatingActionButton fabLocation;

    /**
     * frameLayoutBottomSheet and frameLayoutBottomSheetDetail are two separate containers; the
     * binding attaches no behavior to either of them.
     */
    @NonNull
    public final FrameLayout frameLayoutBottomSheet;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final RecyclerView recyclerViewSelfPoints;

    @NonNull
    public final FrameLayout frameLayoutBottomSheetDetail;

    @NonNull
    public final ZenriDexAvailabilityDetailView zenriDexAvailabilityDetailView;

    private FragmentDeliveryMethodSelfBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout map, @NonNull FloatingActionButton fabLocation, @NonNull FrameLayout frameLayoutBottomSheet, @NonNull SearchView searchView, @NonNull StateViewFlipper stateViewFlipper, @NonNull RecyclerView recyclerViewSelfPoints, @NonNull FrameLayout frameLayoutBottomSheetDetail, @NonNull ZenriDexAvailabilityDetailView zenriDexAvailabilityDetailView) {
        this.rootView = rootView;
        this.map = map;
        this.fabLocation = fabLocation;
        this.frameLayoutBottomSheet = frameLayoutBottomSheet;
        this.searchView = searchView;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerViewSelfPoints = recyclerViewSelfPoints;
        this.frameLayoutBottomSheetDetail = frameLayoutBottomSheetDetail;
        this.zenriDexAvailabilityDetailView = zenriDexAvailabilityDetailView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryMethodSelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root's layout_ attributes are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryMethodSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_delivery_method_self, parent, false);
        // The root is inflated unattached and added only here, which needs a non-null parent when
        // the flag is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryMethodSelfBinding bind(@NonNull View rootView) {
        // findViewById searches the root itself and all its descendants and returns the first
        // match, so an id used twice in the layout yields the first view found; each result is
        // cast to its parameter's type through generic inference, which throws ClassCastException
        // if a view of another type carries that id.
        return new FragmentDeliveryMethodSelfBinding((CoordinatorLayout) rootView, rootView.findViewById(R.id.map), rootView.findViewById(R.id.fabLocation), rootView.findViewById(R.id.frameLayoutBottomSheet), rootView.findViewById(R.id.searchView), rootView.findViewById(R.id.stateViewFlipper), rootView.findViewById(R.id.recyclerViewSelfPoints), rootView.findViewById(R.id.frameLayoutBottomSheetDetail), rootView.findViewById(R.id.zenriDexAvailabilityDetailView));
    }
}
