/*
 * Binds a LinearLayout root to the TextInputLayout found beneath it by id. bind performs one
 * lookup, throws the exception that missing builds if it finds nothing, and otherwise returns the
 * holder with both references.
 */
package ru.belmevo.trainings.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * The input fields block of fragment_ui_kit_sample.xml (a text field showing an error).
 */
public final class UiKitSampleInputFieldsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputLayout textInputErrorExample;

    private UiKitSampleInputFieldsBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout textInputErrorExample) {
        this.rootView = rootView;
        this.textInputErrorExample = textInputErrorExample;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiKitSampleInputFieldsBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.textInputErrorExample;
        // Only descendants of the root are searched; a match is cast to TextInputLayout, so
        // another view class under this id throws ClassCastException.
        TextInputLayout textInputErrorExample = ViewBindings.findChildViewById(rootView, id);
        if (textInputErrorExample == null) throw missing(rootView, id);

        // The root itself must be a LinearLayout for this cast.
        return new UiKitSampleInputFieldsBinding((LinearLayout) rootView, textInputErrorExample);
    }

    /**
     * The message joins a fixed prefix with the id's resource name, so the exception points at the
     * layout entry to check.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
