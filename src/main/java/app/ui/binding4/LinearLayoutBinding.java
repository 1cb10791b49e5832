package app.ui.binding4;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout; each field is final and assigned once below.
 */
public final class LinearLayoutBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialButton firstButton;
    @NonNull public final MaterialButton secondButton;
    @NonNull public final EditText editText;
    @NonNull public final MaterialToolbar toolbar;

    /**
     * Nothing is checked here: callers must pass non-null views, and getRoot returns root as
     * given.
     */
    public LinearLayoutBinding(
            @NonNull LinearLayout root, @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton, @NonNull EditText editText,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.editText = editText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull public final View getRoot() { return root; }
}
