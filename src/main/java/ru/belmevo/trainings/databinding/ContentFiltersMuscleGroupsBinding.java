/*
 * Collects six views under a ConstraintLayout root: an inner ConstraintLayout, a group-name text,
 * a background image, a tag list, a plain View and an apply button. bind resolves each by id
 * within the given root and passes them, with the root, to the private constructor.
 * FragmentFiltersMuscleGroupsBinding.bind calls it with the view it finds under
 * contentMuscleGroups.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Binding for a part of its parent's layout: the views the code looks up. */
public final class ContentFiltersMuscleGroupsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * When bound through FragmentFiltersMuscleGroupsBinding, the passed root itself carries the id
     * contentMuscleGroups, and findViewById checks the view before its children, so in that case
     * this field is the same object as the root.
     */
    @NonNull
    public final ConstraintLayout contentMuscleGroups;

    @NonNull
    public final TextView textViewTagGroupName;

    @NonNull
    public final ImageView imageViewMuscleGroupsBackground;

    @NonNull
    public final RecyclerView recyclerViewMuscleTags;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewBottomShadow;

    @NonNull
    public final StatefulMaterialButton buttonApplyData;

    private ContentFiltersMuscleGroupsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentMuscleGroups, @NonNull TextView textViewTagGroupName, @NonNull ImageView imageViewMuscleGroupsBackground, @NonNull RecyclerView recyclerViewMuscleTags, @NonNull View viewBottomShadow, @NonNull StatefulMaterialButton buttonApplyData) {
        this.rootView = rootView;
        this.contentMuscleGroups = contentMuscleGroups;
        this.textViewTagGroupName = textViewTagGroupName;
        this.imageViewMuscleGroupsBackground = imageViewMuscleGroupsBackground;
        this.recyclerViewMuscleTags = recyclerViewMuscleTags;
        this.viewBottomShadow = viewBottomShadow;
        this.buttonApplyData = buttonApplyData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentFiltersMuscleGroupsBinding bind(@NonNull View rootView) {
        ConstraintLayout contentMuscleGroups = rootView.findViewById(R.id.contentMuscleGroups);
        TextView textViewTagGroupName = rootView.findViewById(R.id.textViewTagGroupName);
        ImageView imageViewMuscleGroupsBackground = rootView.findViewById(R.id.imageViewMuscleGroupsBackground);
        RecyclerView recyclerViewMuscleTags = rootView.findViewById(R.id.recyclerViewMuscleTags);
        View viewBottomShadow = rootView.findViewById(R.id.viewBottomShadow);
        StatefulMaterialButton buttonApplyData = rootView.findViewById(R.id.buttonApplyData);
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ContentFiltersMuscleGroupsBinding((ConstraintLayout) rootView, contentMuscleGroups, textViewTagGroupName, imageViewMuscleGroupsBackground, recyclerViewMuscleTags, viewBottomShadow, buttonApplyData);
    }
}
