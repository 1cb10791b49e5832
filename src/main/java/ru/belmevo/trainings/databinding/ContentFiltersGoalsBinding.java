/*
 * Gives typed access to a group-name text, a tag list and an apply button inside a LinearLayout
 * root. bind finds the three children by id below the given root and passes them, with the root,
 * to the private constructor. FragmentFiltersGoalsBinding.bind builds it from the view with id
 * contentFiltersGoals, so its lookups stay inside that subtree.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Binding for a part of its parent's layout: the views the code looks up. */
public final class ContentFiltersGoalsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewTagGroupName;

    @NonNull
    public final RecyclerView recyclerViewGoalTags;

    @NonNull
    public final StatefulMaterialButton buttonApplyData;

    private ContentFiltersGoalsBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTagGroupName, @NonNull RecyclerView recyclerViewGoalTags, @NonNull StatefulMaterialButton buttonApplyData) {
        this.rootView = rootView;
        this.textViewTagGroupName = textViewTagGroupName;
        this.recyclerViewGoalTags = recyclerViewGoalTags;
        this.buttonApplyData = buttonApplyData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups are scoped to rootView, so ids that other filter layouts also use, such as
     * textViewTagGroupName and buttonApplyData, resolve to the views in this subtree only.
     */
    @NonNull
    public static ContentFiltersGoalsBinding bind(@NonNull View rootView) {
        TextView textViewTagGroupName = rootView.findViewById(R.id.textViewTagGroupName);
        RecyclerView recyclerViewGoalTags = rootView.findViewById(R.id.recyclerViewGoalTags);
        StatefulMaterialButton buttonApplyData = rootView.findViewById(R.id.buttonApplyData);
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ContentFiltersGoalsBinding((LinearLayout) rootView, textViewTagGroupName, recyclerViewGoalTags, buttonApplyData);
    }
}
