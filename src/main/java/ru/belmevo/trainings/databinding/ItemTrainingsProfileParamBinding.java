/*
 * Holds the root LinearLayout of the item_trainings_profile_param layout and its title and value
 * text views. The one-argument inflate delegates to the three-argument one, which inflates without
 * attaching, adds the view to the parent when asked, and passes the root to bind for the two
 * lookups.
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

/** Binding for res/layout/item_trainings_profile_param.xml: the views the code looks up. */
public final class ItemTrainingsProfileParamBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewValue;

    private ItemTrainingsProfileParamBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle, @NonNull TextView textViewValue) {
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
    public static ItemTrainingsProfileParamBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes get no parent to interpret them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainingsProfileParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the layout's root; the manual addView then
        // attaches it, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_trainings_profile_param, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainingsProfileParamBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all its descendants and returns the first view whose
        // id matches.
        TextView textViewTitle = rootView.findViewById(R.id.textViewTitle);
        TextView textViewValue = rootView.findViewById(R.id.textViewValue);
        // The cast requires the layout's root to be a LinearLayout.
        return new ItemTrainingsProfileParamBinding((LinearLayout) rootView, textViewTitle, textViewValue);
    }
}
