/*
 * Gives typed access to one city row's name text and check icon. inflate builds the layout and
 * passes its root to bind, which rejects a null root, finds both views by ID and throws if either
 * is absent.
 */
package ru.belmevo.geo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/item_city.xml. */
public final class ItemCityBinding implements ViewBinding {

    /**
     * Cast from the bound view, so the row layout must have a LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewCity;

    @NonNull
    public final ImageView imageViewCheck;

    private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewCity, @NonNull ImageView imageViewCheck) {
        this.rootView = rootView;
        this.textViewCity = textViewCity;
        this.imageViewCheck = imageViewCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent only lends layout params; attaching on the next line needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_city, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemCityBinding bind(@NonNull View rootView) {
        // Fails with the argument name before any lookup rather than inside findViewById.
        if (rootView == null) throw new NullPointerException("rootView");
        TextView textViewCity = (TextView) rootView.findViewById(R.id.textViewCity);
        if (textViewCity == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewCity));
        ImageView imageViewCheck = (ImageView) rootView.findViewById(R.id.imageViewCheck);
        if (imageViewCheck == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewCheck));
        // Both children were found by now, so neither field is null.
        return new ItemCityBinding((LinearLayout) rootView, textViewCity, imageViewCheck);
    }
}
