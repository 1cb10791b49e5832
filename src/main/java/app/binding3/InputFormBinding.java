/*
 * Binds a LinearLayout-rooted form that holds a StatefulMaterialButton, an EditText, an icon, a
 * NumberPicker, a ValidationTextInputLayout and a MaterialToolbar. The constructor stores the
 * views and getRoot returns the root. Nothing here reads input, validates it or wires the button.
 */
package app.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class InputFormBinding implements ViewBinding {

    @NonNull
    public final StatefulMaterialButton submitButton;

    /**
     * A plain EditText reference; text is read from or written to it by the caller.
     */
    @NonNull
    public final EditText inputField;

    @NonNull
    public final ImageView icon;

    /**
     * The NumberPicker's range and value are not set here.
     */
    @NonNull
    public final NumberPicker picker;

    @NonNull
    public final ValidationTextInputLayout inputLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public InputFormBinding(
            @NonNull LinearLayout root,
            @NonNull StatefulMaterialButton submitButton,
            @NonNull EditText inputField,
            @NonNull ImageView icon,
            @NonNull NumberPicker picker,
            @NonNull ValidationTextInputLayout inputLayout,
            @NonNull MaterialToolbar toolbar
    ) {
        // Each parameter type is distinct, so the compiler enforces the argument order.
        this.root = root;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.icon = icon;
        this.picker = picker;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
    }

    /**
     * Declared after the constructor but assigned inside it, as a final field must be.
     */
    @NonNull
    public final LinearLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
