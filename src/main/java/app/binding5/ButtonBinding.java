/*
 * Binding for a layout made of a single MaterialButton, which is both the stored view and the root
 * returned by getRoot.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;

    public ButtonBinding(@NonNull MaterialButton button) {
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.button;
    }
}
