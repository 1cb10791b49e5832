/*
 * Holds a badge view and two text views beside a root view as typed final fields, so callers reach
 * them without repeated lookups; getRoot hands back that root for attaching the group to a parent.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.BadgeView;

public final class BadgeTextBinding2 implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final BadgeView badge;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * titleText and subtitleText share a type, so swapping them compiles but binds each name to
     * the other view.
     */
    public BadgeTextBinding2(
            @NonNull View root,
            @NonNull BadgeView badge,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.badge = badge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the stored root rather than the badge or a text view.
        return root;
    }
}
