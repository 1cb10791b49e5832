/*
 * Wraps a layout whose root is itself a ZenriDexAvailabilityView, so the binding holds only that
 * root and looks up no child views. inflate builds R.layout.item_self_point and passes the root to
 * bind, which only casts it.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.ordering.presentation.deliverymethods2.self.ZenriDexAvailabilityView;

/** Binding for res/layout/item_self_point.xml (written: the views its code looks up). */
public final class ItemZenriDexBinding implements ViewBinding {

    @NonNull
    private final ZenriDexAvailabilityView rootView;

    private ItemZenriDexBinding(@NonNull ZenriDexAvailabilityView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ZenriDexAvailabilityView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZenriDexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZenriDexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_self_point, parent, false);
        // A true attachToParent needs a non-null parent; the inflater itself never attaches.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemZenriDexBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the view passed in is not a
        // ZenriDexAvailabilityView; nothing else is checked.
        return new ItemZenriDexBinding((ZenriDexAvailabilityView) rootView);
    }
}
