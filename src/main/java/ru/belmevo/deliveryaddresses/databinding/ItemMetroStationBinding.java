/*
 * Typed references to one metro station row under a LinearLayout root: a name label and a check
 * icon. inflate creates the row detached, attaches it on request and hands it to bind. bind throws
 * a NullPointerException naming the first id it cannot find.
 */
package ru.belmevo.deliveryaddresses.databinding;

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

/** Binding for res/layout/item_metro_station.xml. */
public final class ItemMetroStationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final ImageView imageViewCheck;

    private ItemMetroStationBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewName, @NonNull ImageView imageViewCheck) {
        this.rootView = rootView;
        this.textViewName = textViewName;
        this.imageViewCheck = imageViewCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMetroStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params still apply; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_metro_station, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemMetroStationBinding bind(@NonNull View rootView) {
        // A null root fails here, before any lookup, with the message rootView.
        if (rootView == null) throw new NullPointerException("rootView");
        TextView textViewName = (TextView) rootView.findViewById(R.id.textViewName);
        if (textViewName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewName));
        ImageView imageViewCheck = (ImageView) rootView.findViewById(R.id.imageViewCheck);
        if (imageViewCheck == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewCheck));
        // The row layout's root must be a LinearLayout for this cast.
        return new ItemMetroStationBinding((LinearLayout) rootView, textViewName, imageViewCheck);
    }
}
