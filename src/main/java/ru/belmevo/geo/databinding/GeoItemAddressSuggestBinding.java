/*
 * Gives typed access to one address-suggestion row's icon, title and subtitle. inflate builds the
 * layout and passes it to bind, which finds the three views by ID, throws if any is absent and
 * wraps them with the root.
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

/** Binding for res/layout/geo_item_address_suggest.xml. */
public final class GeoItemAddressSuggestBinding implements ViewBinding {

    /**
     * The row's top view, cast in bind, so the layout must have a LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewSubtitle;

    private GeoItemAddressSuggestBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView textViewTitle, @NonNull TextView textViewSubtitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeoItemAddressSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent only lends layout params; with attachToParent true the
        // next line needs a non-null parent.
        View root = inflater.inflate(R.layout.geo_item_address_suggest, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GeoItemAddressSuggestBinding bind(@NonNull View rootView) {
        // findViewById searches the row's subtree; the cast throws ClassCastException if the ID
        // belongs to a view of another type.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
        if (imageView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageView));
        TextView textViewTitle = (TextView) rootView.findViewById(R.id.textViewTitle);
        if (textViewTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewTitle));
        TextView textViewSubtitle = (TextView) rootView.findViewById(R.id.textViewSubtitle);
        if (textViewSubtitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewSubtitle));
        // Reached only when all three lookups found a view, so no field is null.
        return new GeoItemAddressSuggestBinding((LinearLayout) rootView, imageView, textViewTitle, textViewSubtitle);
    }
}
