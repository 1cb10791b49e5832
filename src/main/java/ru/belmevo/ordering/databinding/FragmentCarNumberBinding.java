/*
 * Holds typed references to the four views of the car number layout, built in one of two ways:
 * inflate creates R.layout.fragment_car_number and passes it to bind, or bind wraps a view tree
 * that already exists. bind looks up each required id below the root in a fixed order and throws
 * on the first one it can't find, so a returned instance never holds a missing view. getRoot hands
 * back the root LinearLayout, which a fragment returns as its content view.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.ordering.presentation.selsaria.CarNumberEditText;

/** Curbside pickup: the car number screen (its field and the continue button). */
public final class FragmentCarNumberBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which is what the ViewBinding interface
     * requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayout linearLayoutContent;

    @NonNull
    public final CarNumberEditText carNumberEditText;

    @NonNull
    public final StatefulMaterialButton buttonContinue;

    private FragmentCarNumberBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linearLayoutContent, @NonNull CarNumberEditText carNumberEditText, @NonNull StatefulMaterialButton buttonContinue) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.linearLayoutContent = linearLayoutContent;
        this.carNumberEditText = carNumberEditText;
        this.buttonContinue = buttonContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params and the root is
        // added by hand below; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_car_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarNumberBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves the block it still holds the id
        // that was not found, and that is the id reported below.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) break missingId;
            id = R.id.carNumberEditText;
            CarNumberEditText carNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (carNumberEditText == null) break missingId;
            id = R.id.buttonContinue;
            StatefulMaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) break missingId;
            // Reached only when all four lookups succeed; the cast expects the layout's root to be
            // a LinearLayout and throws ClassCastException for any other root type.
            return new FragmentCarNumberBinding((LinearLayout) rootView, toolbar, linearLayoutContent, carNumberEditText, buttonContinue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
