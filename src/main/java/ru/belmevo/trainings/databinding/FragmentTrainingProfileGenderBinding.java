/*
 * Wraps the fragment_training_profile_gender layout: a LinearLayout with an app bar, a toolbar,
 * two CircleWithTextView choices for female and male, and a StatefulMaterialButton for saving.
 * inflate creates the tree and delegates to bind. bind looks up the five views by id and passes
 * them to the private constructor with the root. Any logic that links the two choices or enables
 * saving belongs to the code using this binding.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.trainings.presentation.view.CircleWithTextView;

/** Binding for res/layout/fragment_training_profile_gender.xml. */
public final class FragmentTrainingProfileGenderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Both gender choices share the CircleWithTextView type, so only their ids and constructor
     * positions tell them apart.
     */
    @NonNull
    public final CircleWithTextView circleGenderFemale;

    @NonNull
    public final CircleWithTextView circleGenderMale;

    @NonNull
    public final StatefulMaterialButton buttonSave;

    /**
     * Female comes before male here and in bind's call. Swapping the two arguments would still
     * compile but would bind each field to the other circle.
     */
    private FragmentTrainingProfileGenderBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull CircleWithTextView circleGenderFemale, @NonNull CircleWithTextView circleGenderMale, @NonNull StatefulMaterialButton buttonSave) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.circleGenderFemale = circleGenderFemale;
        this.circleGenderMale = circleGenderMale;
        this.buttonSave = buttonSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrainingProfileGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root is returned detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrainingProfileGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the manual addView below handles it. This keeps the
        // returned root the layout's LinearLayout.
        View root = inflater.inflate(R.layout.fragment_training_profile_gender, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingProfileGenderBinding bind(@NonNull View rootView) {
        AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        CircleWithTextView circleGenderFemale = rootView.findViewById(R.id.circleGenderFemale);
        CircleWithTextView circleGenderMale = rootView.findViewById(R.id.circleGenderMale);
        StatefulMaterialButton buttonSave = rootView.findViewById(R.id.buttonSave);
        // The cast throws ClassCastException for a non-LinearLayout root. The lookups are
        // unchecked, so a missing id gives a null field.
        return new FragmentTrainingProfileGenderBinding((LinearLayout) rootView, appBarLayout, toolbar, circleGenderFemale, circleGenderMale, buttonSave);
    }
}
