/*
 * Wraps the fragment_training_profile_height layout: a LinearLayout with an app bar, a toolbar, a
 * MaterialCardView, an EditText for the value and a StatefulMaterialButton for saving. inflate
 * builds the tree and delegates to bind. bind resolves each child by id and passes them to the
 * private constructor with the root. Reading or checking the typed value is left to the code using
 * this binding; it only exposes editTextValue.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Binding for res/layout/fragment_training_profile_height.xml. */
public final class FragmentTrainingProfileHeightBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialCardView cardViewCircle;

    /**
     * The input field. It uses the same id name, editTextValue, as the weight screen's layout, and
     * each binding looks it up only inside its own tree.
     */
    @NonNull
    public final EditText editTextValue;

    @NonNull
    public final StatefulMaterialButton buttonSave;

    /**
     * Positional parameters; bind must pass them in this exact order.
     */
    private FragmentTrainingProfileHeightBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView cardViewCircle, @NonNull EditText editTextValue, @NonNull StatefulMaterialButton buttonSave) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.cardViewCircle = cardViewCircle;
        this.editTextValue = editTextValue;
        this.buttonSave = buttonSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrainingProfileHeightBinding inflate(@NonNull LayoutInflater inflater) {
        // No container and no attach: the root is returned detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrainingProfileHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false, and the optional addView below takes its place. This keeps
        // the root handed to bind the layout's own LinearLayout.
        View root = inflater.inflate(R.layout.fragment_training_profile_height, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or a NullPointerException
            // follows.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingProfileHeightBinding bind(@NonNull View rootView) {
        AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        MaterialCardView cardViewCircle = rootView.findViewById(R.id.cardViewCircle);
        EditText editTextValue = rootView.findViewById(R.id.editTextValue);
        StatefulMaterialButton buttonSave = rootView.findViewById(R.id.buttonSave);
        // Throws ClassCastException if rootView is not a LinearLayout. None of the lookups is
        // checked for null.
        return new FragmentTrainingProfileHeightBinding((LinearLayout) rootView, appBarLayout, toolbar, cardViewCircle, editTextValue, buttonSave);
    }
}
