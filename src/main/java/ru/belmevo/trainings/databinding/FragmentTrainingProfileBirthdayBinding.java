/*
 * Wraps the fragment_training_profile_birthday layout: a LinearLayout holding an app bar with its
 * toolbar, a MaterialButton for the birthday and a StatefulMaterialButton for saving. inflate
 * creates the tree and delegates to bind. bind resolves the four views by id and gives them, with
 * the root, to the private constructor. Outside code reaches them only through the public fields
 * and getRoot.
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
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Binding for res/layout/fragment_training_profile_birthday.xml. */
public final class FragmentTrainingProfileBirthdayBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * A plain MaterialButton, while the save control uses the module's StatefulMaterialButton
     * type.
     */
    @NonNull
    public final MaterialButton buttonBirthday;

    @NonNull
    public final StatefulMaterialButton buttonSave;

    private FragmentTrainingProfileBirthdayBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton buttonBirthday, @NonNull StatefulMaterialButton buttonSave) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.buttonBirthday = buttonBirthday;
        this.buttonSave = buttonSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrainingProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the returned root is not attached anywhere and carries no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrainingProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false and done by the addView below. bind therefore always receives
        // the freshly created LinearLayout, whether or not it joins the parent.
        View root = inflater.inflate(R.layout.fragment_training_profile_birthday, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingProfileBirthdayBinding bind(@NonNull View rootView) {
        AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        MaterialButton buttonBirthday = rootView.findViewById(R.id.buttonBirthday);
        StatefulMaterialButton buttonSave = rootView.findViewById(R.id.buttonSave);
        // The cast throws ClassCastException unless rootView is a LinearLayout. None of the four
        // lookups is checked, so an absent id leaves its field null.
        return new FragmentTrainingProfileBirthdayBinding((LinearLayout) rootView, appBarLayout, toolbar, buttonBirthday, buttonSave);
    }
}
