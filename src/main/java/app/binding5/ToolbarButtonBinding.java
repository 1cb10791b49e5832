/*
 * Binds a ConstraintLayout screen with a MaterialToolbar, a MaterialButton and two TextViews,
 * titleText and subtitle, kept as final fields set once in the constructor. getRoot returns the
 * ConstraintLayout.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * titleText and subtitle are both TextView and sit next to each other in the argument list, so
     * reversing them still compiles and shows each text in the other's view.
     */
    public ToolbarButtonBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton button, @NonNull TextView titleText, @NonNull TextView subtitle, @NonNull MaterialToolbar toolbar) {
        this.rootView = constraintLayout;
        this.button = button;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
