/*
 * Binds a schedule row whose whole layout is a single TextView, so the binding has no child fields
 * and getRoot returns that TextView directly. inflate creates it detached, adds it to the parent
 * only on request, and passes it to bind.
 */
package ru.belmevo.subfeaturebasestores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/item_shop_schedule.xml. */
public final class ItemShopScheduleBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private ItemShopScheduleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params; attaching happens on the next line, and only
        // when asked.
        View root = inflater.inflate(R.layout.item_shop_schedule, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemShopScheduleBinding bind(@NonNull View rootView) {
        if (rootView == null) throw new NullPointerException("rootView");
        // The cast requires the layout root to be a TextView; any other view type throws
        // ClassCastException.
        return new ItemShopScheduleBinding((TextView) rootView);
    }
}
