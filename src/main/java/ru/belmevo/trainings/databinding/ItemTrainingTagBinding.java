/*
 * Holds the root LinearLayout of the item_training_tag layout and its two text views, each found
 * once by id so callers read fields instead of searching the tree. inflate builds the view tree
 * and hands it to bind, which checks both lookups before constructing the holder.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/item_training_tag.xml: the views the code looks up. */
public final class ItemTrainingTagBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewValue;

    private ItemTrainingTagBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle, @NonNull TextView textViewValue) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.textViewValue = textViewValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainingTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view by hand lets the parent supply
        // layout params while the returned root stays the inflated view itself; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_training_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainingTagBinding bind(@NonNull View rootView) {
        TextView textViewTitle = rootView.findViewById(R.id.textViewTitle);
        // An absent id throws a NullPointerException at once, naming that id's resource entry, so
        // a holder is only built when both text views exist.
        if (textViewTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewTitle));
        TextView textViewValue = rootView.findViewById(R.id.textViewValue);
        if (textViewValue == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewValue));
        // The cast needs the layout's root to be a LinearLayout; any other root class throws
        // ClassCastException here.
        return new ItemTrainingTagBinding((LinearLayout) rootView, textViewTitle, textViewValue);
    }
}
