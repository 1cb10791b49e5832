/*
 * Wraps the player param item: a FrameLayout root holding one value TextView. The inflate
 * overloads inflate R.layout.item_player_param and pass the root to bind, which finds
 * textViewValue by id and stores it with the root.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/item_player_param.xml. */
public final class ItemPlayerParamBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textViewValue;

    private ItemPlayerParamBinding(@NonNull FrameLayout rootView, @NonNull TextView textViewValue) {
        this.rootView = rootView;
        this.textViewValue = textViewValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayerParamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand after inflation, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_player_param, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayerParamBinding bind(@NonNull View rootView) {
        // If the id is absent this is null and is stored as is; a view other than a TextView under
        // the id throws ClassCastException.
        TextView textViewValue = rootView.findViewById(R.id.textViewValue);
        return new ItemPlayerParamBinding((FrameLayout) rootView, textViewValue);
    }
}
