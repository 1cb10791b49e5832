/*
 * Holds the root FrameLayout of the item_training_tag_plate layout and the text view found inside
 * it by id. Both inflate overloads create the tree and pass it to bind, which looks the text view
 * up once and stores it.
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

/** Binding for res/layout/item_training_tag_plate.xml: the views the code looks up. */
public final class ItemTrainingTagPlateBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textViewName;

    private ItemTrainingTagPlateBinding(@NonNull FrameLayout rootView, @NonNull TextView textViewName) {
        this.rootView = rootView;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainingTagPlateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's own layout_ attributes on its root are not applied, since
        // no parent exists to turn them into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainingTagPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand keeps the returned root the inflated view rather
        // than the parent.
        View root = inflater.inflate(R.layout.item_training_tag_plate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainingTagPlateBinding bind(@NonNull View rootView) {
        TextView textViewName = rootView.findViewById(R.id.textViewName);
        // The root given to bind must itself be a FrameLayout, or the cast throws
        // ClassCastException.
        return new ItemTrainingTagPlateBinding((FrameLayout) rootView, textViewName);
    }
}
