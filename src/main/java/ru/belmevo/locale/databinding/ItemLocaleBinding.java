/*
 * Maps one inflated item_locale row to typed views: a LinearLayout root with a TextView and an
 * ImageView found by id. Each inflate overload inflates the row and hands it to bind. bind checks
 * textViewLocale, then imageViewCheck, and builds the binding only when both exist.
 */
package ru.belmevo.locale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemLocaleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewLocale;

    @NonNull
    public final ImageView imageViewCheck;

    private ItemLocaleBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewLocale, @NonNull ImageView imageViewCheck) {
        this.rootView = rootView;
        this.textViewLocale = textViewLocale;
        this.imageViewCheck = imageViewCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the row get layout params from it,
        // for example a list's parent, without adding it; adding is done only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_locale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocaleBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the current lookup, so after a break it names the missing
        // view. If textViewLocale is absent, the error names it and imageViewCheck is not
        // searched.
        missingId: {
            id = R.id.textViewLocale;
            TextView textViewLocale = ViewBindings.findChildViewById(rootView, id);
            if (textViewLocale == null) {
                break missingId;
            }

            id = R.id.imageViewCheck;
            ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCheck == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemLocaleBinding((LinearLayout) rootView, textViewLocale, imageViewCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
