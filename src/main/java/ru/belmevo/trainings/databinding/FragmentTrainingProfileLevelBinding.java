/*
 * Wraps the fragment_training_profile_level layout: a LinearLayout with an app bar, a toolbar, a
 * title text, a RecyclerView of level tags and a StatefulMaterialButton for saving. inflate
 * creates the tree and delegates to bind. bind finds each child by id and passes them, in
 * constructor order, to the private constructor with the root. It has the same shape as the goal
 * binding but its own layout and list id, and this binding sets no adapter or data.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Binding for res/layout/fragment_training_profile_level.xml. */
public final class FragmentTrainingProfileLevelBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Filled from R.id.recyclerViewLevelTags. Any adapter and layout manager for it must be set by
     * the caller.
     */
    @NonNull
    public final RecyclerView recyclerViewLevelTags;

    @NonNull
    public final StatefulMaterialButton buttonSave;

    /**
     * Arguments are positional, so bind's call order must match this signature.
     */
    private FragmentTrainingProfileLevelBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull TextView textViewTitle, @NonNull RecyclerView recyclerViewLevelTags, @NonNull StatefulMaterialButton buttonSave) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.textViewTitle = textViewTitle;
        this.recyclerViewLevelTags = recyclerViewLevelTags;
        this.buttonSave = buttonSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrainingProfileLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and carries no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrainingProfileLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches on its own. The addView below does that step only when
        // requested.
        View root = inflater.inflate(R.layout.fragment_training_profile_level, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingProfileLevelBinding bind(@NonNull View rootView) {
        AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        TextView textViewTitle = rootView.findViewById(R.id.textViewTitle);
        RecyclerView recyclerViewLevelTags = rootView.findViewById(R.id.recyclerViewLevelTags);
        StatefulMaterialButton buttonSave = rootView.findViewById(R.id.buttonSave);
        // The cast throws ClassCastException for any root that is not a LinearLayout. A missing id
        // leaves its field null.
        return new FragmentTrainingProfileLevelBinding((LinearLayout) rootView, appBarLayout, toolbar, textViewTitle, recyclerViewLevelTags, buttonSave);
    }
}
