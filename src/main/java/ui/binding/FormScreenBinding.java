/*
 * Holds the views of a form screen so callers reach them directly: a text input, confirm and
 * cancel MaterialButtons and a MaterialToolbar under a LinearLayout root. The constructor only
 * stores the five views, and getRoot() hands back the LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FormScreenBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final EditText input;

    @NonNull
    public final MaterialToolbar toolbar;

    public FormScreenBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton confirmButton,
                             @NonNull MaterialButton cancelButton, @NonNull EditText input,
                             @NonNull MaterialToolbar toolbar) {
        this.root = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.input = input;
        this.toolbar = toolbar;
    }

    /**
     * Returns the LinearLayout passed in as rootView, the same object on every call.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
