/*
 * Holds typed references to the store map screen's views: the map container, the location button
 * and the bottom sheet container. inflate creates the layout detached from any parent, adds it to
 * the parent only if asked, and hands the root to bind. bind looks up the three children by ID and
 * keeps them in final fields. The CoordinatorLayout root is exposed both through getRoot and
 * through the public root field, which point at the same object.
 */
package ru.belmevo.subfeaturebasestores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kz.belmevo.android.app.R;

/** Binding for res/layout/fragment_stores_map.xml. */
public final class FragmentStoresMapBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final FrameLayout map;

    @NonNull
    public final FloatingActionButton fabLocation;

    @NonNull
    public final FrameLayout frameLayoutBottomSheet;

    private FragmentStoresMapBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout map,
            @NonNull FloatingActionButton fabLocation, @NonNull FrameLayout frameLayoutBottomSheet) {
        this.rootView = rootView;
        // root and rootView are the same instance, so callers can use either one without a cast.
        this.root = rootView;
        this.map = map;
        this.fabLocation = fabLocation;
        this.frameLayoutBottomSheet = frameLayoutBottomSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoresMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets the parent supply layout params, while
        // attaching is done by hand below; parent must therefore be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_stores_map, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentStoresMapBinding bind(@NonNull View rootView) {
        // The root must be a CoordinatorLayout, otherwise the cast throws ClassCastException; the
        // children are passed in the constructor's order.
        return new FragmentStoresMapBinding((CoordinatorLayout) rootView, rootView.findViewById(R.id.map),
                rootView.findViewById(R.id.fabLocation), rootView.findViewById(R.id.frameLayoutBottomSheet));
    }
}
