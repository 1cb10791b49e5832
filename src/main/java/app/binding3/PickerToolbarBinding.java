/*
 * Binds a LinearLayout-rooted layout that holds two MaterialButtons, an icon, two NumberPickers
 * and a MaterialToolbar. The constructor stores every view, and getRoot returns the root. The
 * pickers are held only as references; no ranges or listeners are set here.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class PickerToolbarBinding implements ViewBinding {

    /**
     * firstButton and secondButton share a type, so their order in the constructor call is not
     * checked by the compiler.
     */
    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final ImageView icon;

    /**
     * leftPicker and rightPicker are both NumberPicker and are just as order-sensitive.
     */
    @NonNull
    public final NumberPicker leftPicker;

    @NonNull
    public final NumberPicker rightPicker;

    @NonNull
    public final MaterialToolbar toolbar;

    public PickerToolbarBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull ImageView icon,
            @NonNull NumberPicker leftPicker,
            @NonNull NumberPicker rightPicker,
            @NonNull MaterialToolbar toolbar
    ) {
        // Straight assignments in parameter order.
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.icon = icon;
        this.leftPicker = leftPicker;
        this.rightPicker = rightPicker;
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
