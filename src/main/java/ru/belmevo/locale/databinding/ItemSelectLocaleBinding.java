/*
 * Binds the item_select_locale layout, whose root view is itself the RadioButton, so no child
 * lookup by id takes place. inflate builds the view and bind wraps it.
 */
package ru.belmevo.locale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/**
 * Binding of item_select_locale.xml (one language in the start locale list: its flag, name and check).
 */
public final class ItemSelectLocaleBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    @NonNull
    public final RadioButton radioButtonLocale;

    private ItemSelectLocaleBinding(@NonNull RadioButton rootView, @NonNull RadioButton radioButtonLocale) {
        this.rootView = rootView;
        this.radioButtonLocale = radioButtonLocale;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectLocaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectLocaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since it is used directly for
        // addView.
        View root = inflater.inflate(R.layout.item_select_locale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectLocaleBinding bind(@NonNull View rootView) {
        // Rejects a null view with a NullPointerException whose message is rootView, before the
        // cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast is the only check on the layout; a root that is not a RadioButton throws
        // ClassCastException.
        RadioButton radioButtonLocale = (RadioButton) rootView;
        // One object fills both slots, so getRoot() and radioButtonLocale always return the same
        // view.
        return new ItemSelectLocaleBinding(radioButtonLocale, radioButtonLocale);
    }
}
