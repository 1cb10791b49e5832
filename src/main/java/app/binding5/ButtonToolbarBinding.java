/*
 * Wraps a ConstraintLayout root together with a MaterialButton and a MaterialToolbar, exposing
 * each as a final field set once in the constructor.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ButtonToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final MaterialToolbar toolbar;

    public ButtonToolbarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton button, @NonNull MaterialToolbar toolbar) {
        this.rootView = constraintLayout;
        this.button = button;
        this.toolbar = toolbar;
    }

    /**
     * getRoot yields the ConstraintLayout itself, not the toolbar or button, so attaching the
     * result adds the whole layout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
