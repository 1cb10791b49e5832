/*
 * Wraps the fragment_training layout, the largest binding here. It holds a toolbar, a state
 * flipper, title and duration texts, a description view, an expand label, a start button, and
 * three lists for tags, badges and exercises. inflate builds the tree from the layout and
 * delegates to bind. bind resolves every child by id and passes them, in a fixed order, to the
 * private constructor together with the LinearLayout root. Callers read the views through the
 * public fields and the root through getRoot.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.trainings.presentation.view.NoScrollTextView;

/** Binding for res/layout/fragment_training.xml: the views the code looks up. */
public final class FragmentTrainingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewDuration;

    /**
     * The field name differs from its id: bind fills it from R.id.textViewDescription. Its type is
     * the module's NoScrollTextView, not a plain TextView.
     */
    @NonNull
    public final NoScrollTextView description;

    @NonNull
    public final TextView textViewTrainingDescriptionExpand;

    @NonNull
    public final Button buttonStart;

    @NonNull
    public final RecyclerView recyclerViewTags;

    @NonNull
    public final RecyclerView recyclerViewBadges;

    @NonNull
    public final RecyclerView recyclerViewExercises;

    /**
     * Parameters are positional, and several share a type: two TextViews and three RecyclerViews.
     * Swapping two of the same type still compiles but binds fields to the wrong views, so bind
     * must keep this exact order.
     */
    private FragmentTrainingBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull TextView textViewTitle, @NonNull TextView textViewDuration, @NonNull NoScrollTextView description, @NonNull TextView textViewTrainingDescriptionExpand, @NonNull Button buttonStart, @NonNull RecyclerView recyclerViewTags, @NonNull RecyclerView recyclerViewBadges, @NonNull RecyclerView recyclerViewExercises) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.textViewTitle = textViewTitle;
        this.textViewDuration = textViewDuration;
        this.description = description;
        this.textViewTrainingDescriptionExpand = textViewTrainingDescriptionExpand;
        this.buttonStart = buttonStart;
        this.recyclerViewTags = recyclerViewTags;
        this.recyclerViewBadges = recyclerViewBadges;
        this.recyclerViewExercises = recyclerViewExercises;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no parent layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches on its own. The optional addView below does it, which keeps
        // the returned root the layout's own LinearLayout.
        View root = inflater.inflate(R.layout.fragment_training, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingBinding bind(@NonNull View rootView) {
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        StateViewFlipper stateViewFlipper = rootView.findViewById(R.id.stateViewFlipper);
        TextView textViewTitle = rootView.findViewById(R.id.textViewTitle);
        TextView textViewDuration = rootView.findViewById(R.id.textViewDuration);
        // Looked up under textViewDescription but stored in the field named description.
        NoScrollTextView description = rootView.findViewById(R.id.textViewDescription);
        TextView textViewTrainingDescriptionExpand = rootView.findViewById(R.id.textViewTrainingDescriptionExpand);
        Button buttonStart = rootView.findViewById(R.id.buttonStart);
        RecyclerView recyclerViewTags = rootView.findViewById(R.id.recyclerViewTags);
        // The first cast throws ClassCastException if rootView is not a LinearLayout. The badges
        // and exercises lists are found inline as the last two arguments and must stay in that
        // order to match the constructor. No lookup is null-checked.
        return new FragmentTrainingBinding((LinearLayout) rootView, toolbar, stateViewFlipper, textViewTitle, textViewDuration, description, textViewTrainingDescriptionExpand, buttonStart, recyclerViewTags,
                rootView.findViewById(R.id.recyclerViewBadges), rootView.findViewById(R.id.recyclerViewExercises));
    }
}
