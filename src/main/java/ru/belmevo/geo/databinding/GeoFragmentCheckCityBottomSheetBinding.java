/*
 * Gives typed access to the check-city sheet's views: a close icon, a title, a radio group with
 * two radio buttons and a select button. inflate builds the layout and passes its root to bind,
 * which finds each view by ID, throwing NullPointerException with the missing ID's name on the
 * first one absent. A binding exists only once all six children were found, so its public fields
 * are never null.
 */
package ru.belmevo.geo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** Binding for res/layout/geo_fragment_check_city_bottom_sheet.xml. */
public final class GeoFragmentCheckCityBottomSheetBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout; a layout with another root type makes bind
     * throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioButtonSelectNew;

    @NonNull
    public final RadioButton radioButtonSaveOld;

    @NonNull
    public final MaterialButton buttonSelect;

    /**
     * Private, so bind is the only way in and every field is filled after its lookup succeeded.
     */
    private GeoFragmentCheckCityBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull TextView textViewTitle, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioButtonSelectNew, @NonNull RadioButton radioButtonSaveOld, @NonNull MaterialButton buttonSelect) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textViewTitle = textViewTitle;
        this.radioGroup = radioGroup;
        this.radioButtonSelectNew = radioButtonSelectNew;
        this.radioButtonSaveOld = radioButtonSaveOld;
        this.buttonSelect = buttonSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeoFragmentCheckCityBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so the parent only lends its layout params; attaching, if
        // asked, happens on the next line.
        View root = inflater.inflate(R.layout.geo_fragment_check_city_bottom_sheet, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GeoFragmentCheckCityBottomSheetBinding bind(@NonNull View rootView) {
        // Rejects a null root before any lookup, naming the argument in the exception.
        if (rootView == null) throw new NullPointerException("rootView");
        // Each lookup searches the root's whole subtree; the cast fails with ClassCastException if
        // the ID belongs to a view of another type.
        ImageView imageViewClose = (ImageView) rootView.findViewById(R.id.imageViewClose);
        // Checks run in field order, so only the first missing view is reported.
        if (imageViewClose == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewClose));
        TextView textViewTitle = (TextView) rootView.findViewById(R.id.textViewTitle);
        if (textViewTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewTitle));
        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
        if (radioGroup == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.radioGroup));
        RadioButton radioButtonSelectNew = (RadioButton) rootView.findViewById(R.id.radioButtonSelectNew);
        if (radioButtonSelectNew == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.radioButtonSelectNew));
        RadioButton radioButtonSaveOld = (RadioButton) rootView.findViewById(R.id.radioButtonSaveOld);
        if (radioButtonSaveOld == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.radioButtonSaveOld));
        MaterialButton buttonSelect = (MaterialButton) rootView.findViewById(R.id.buttonSelect);
        if (buttonSelect == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonSelect));
        // Reached only after all six lookups returned views.
        return new GeoFragmentCheckCityBottomSheetBinding((LinearLayout) rootView, imageViewClose, textViewTitle, radioGroup, radioButtonSelectNew, radioButtonSaveOld, buttonSelect);
    }
}
