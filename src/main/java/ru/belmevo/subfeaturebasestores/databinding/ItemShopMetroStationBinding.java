/*
 * Binds one metro station row: a text view and an image view inside a LinearLayout root. Both
 * inflate overloads end in one path that inflates the layout detached, attaches it only on request
 * and then calls bind. bind checks each required child in turn and fails fast, naming the first
 * one it cannot find.
 */
package ru.belmevo.subfeaturebasestores.databinding;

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

/** Binding for res/layout/item_shop_metro_station.xml. */
public final class ItemShopMetroStationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView;

    private ItemShopMetroStationBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopMetroStationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment, so the root gets no layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopMetroStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shop_metro_station, parent, false);
        // addView runs only when attachToParent is true; a null parent in that case throws
        // NullPointerException here.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemShopMetroStationBinding bind(@NonNull View rootView) {
        if (rootView == null) throw new NullPointerException("rootView");
        // The view with layout ID textViewMetroStation is stored under the shorter field name
        // textView, and imageViewMetroLine is stored as imageView.
        TextView textView = (TextView) rootView.findViewById(R.id.textViewMetroStation);
        // getResourceName turns the integer ID into its full package:type/name string, so the
        // message names the missing view.
        if (textView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewMetroStation));
        ImageView imageView = (ImageView) rootView.findViewById(R.id.imageViewMetroLine);
        if (imageView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewMetroLine));
        // Reached only when both children were found; a root that is not a LinearLayout fails the
        // cast here.
        return new ItemShopMetroStationBinding((LinearLayout) rootView, textView, imageView);
    }
}
