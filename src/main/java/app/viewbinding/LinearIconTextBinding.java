/*
 * Holds a linear layout root with an icon image and a text view of the TextViewNoClipping type,
 * fixed at construction. getRoot returns the linear layout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import ru.belmevo.commonui.presentation.views.TextViewNoClipping;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a root LinearLayout with an ImageView and a TextViewNoClipping.
 */
public final class LinearIconTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * Typed as TextViewNoClipping rather than TextView, so callers can reach that class's own
     * members without a cast.
     */
    @NonNull
    public final TextViewNoClipping text;

    public LinearIconTextBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView icon,
        @NonNull TextViewNoClipping text
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
