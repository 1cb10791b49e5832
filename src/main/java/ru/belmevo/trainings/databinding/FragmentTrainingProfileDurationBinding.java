/*
 * Wraps the fragment_training_profile_duration layout: a LinearLayout with an app bar, a toolbar,
 * a title text, the module's CircleListView and a StatefulMaterialButton for saving. inflate
 * builds the tree and hands it to bind. bind finds each child by id and passes them to the private
 * constructor alongside the root. Callers then use the public fields and getRoot; this binding
 * itself sets no data on the views.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.trainings.presentation.view.CircleListView;

/** Binding for res/layout/fragment_training_profile_duration.xml. */
public final class FragmentTrainingProfileDurationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Typed as CircleListView from the trainings view package and filled from R.id.circleListView;
     * how it shows its items is up to that class.
     */
    @NonNull
    public final CircleListView circleListView;

    @NonNull
    public final StatefulMaterialButton buttonSave;

    /**
     * Argument order must match bind's call exactly, because the parameters are positional and
     * carry no names at the call site.
     */
    private FragmentTrainingProfileDurationBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull TextView textViewTitle, @NonNull CircleListView circleListView, @NonNull StatefulMaterialButton buttonSave) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.textViewTitle = textViewTitle;
        this.circleListView = circleListView;
        this.buttonSave = buttonSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrainingProfileDurationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrainingProfileDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach. The attach happens by hand below, so the root
        // passed to bind is always the layout's own root.
        View root = inflater.inflate(R.layout.fragment_training_profile_duration, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingProfileDurationBinding bind(@NonNull View rootView) {
        AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        TextView textViewTitle = rootView.findViewById(R.id.textViewTitle);
        CircleListView circleListView = rootView.findViewById(R.id.circleListView);
        StatefulMaterialButton buttonSave = rootView.findViewById(R.id.buttonSave);
        // Throws ClassCastException if rootView is not a LinearLayout, and keeps any unfound child
        // as a null field.
        return new FragmentTrainingProfileDurationBinding((LinearLayout) rootView, appBarLayout, toolbar, textViewTitle, circleListView, buttonSave);
    }
}
