/*
 * Binds a CardView-rooted badge layout with a BadgeView, an icon, a TargetProgressView and two
 * TextViews. The constructor stores the six views, and getRoot returns the card root. No values
 * are set on the views here.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonui.presentation.views.BadgeView;
import ru.belmevo.tracker.presentation.view.TargetProgressView;

public final class TargetBadgeBinding implements ViewBinding {

    @NonNull
    public final BadgeView badge;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TargetProgressView progressView;

    /**
     * titleText and valueText are both TextView, so only argument order separates them.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final CardView root;

    /**
     * root is an androidx CardView, not a MaterialCardView as in the other card bindings.
     */
    public TargetBadgeBinding(
            @NonNull CardView root,
            @NonNull BadgeView badge,
            @NonNull ImageView icon,
            @NonNull TargetProgressView progressView,
            @NonNull TextView titleText,
            @NonNull TextView valueText
    ) {
        this.root = root;
        this.badge = badge;
        this.icon = icon;
        this.progressView = progressView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the CardView root.
        return this.root;
    }
}
