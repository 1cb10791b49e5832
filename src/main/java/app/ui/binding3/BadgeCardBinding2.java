/*
 * Holds final references to a badge card's nine views so callers use fields instead of id lookups.
 * The constructor only stores what it receives, and getRoot returns the MaterialCardView, which
 * makes the card the top-level view of this binding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.belmevo.commonui.presentation.views.BadgeView;

public final class BadgeCardBinding2 implements ViewBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final BadgeView badge;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView count;
    @NonNull
    public final View divider;

    /**
     * Arguments are matched by position. The title, subtitle and count TextViews share a type, so
     * passing them in swapped order still compiles but binds each view to the wrong field.
     */
    public BadgeCardBinding2(@NonNull MaterialCardView card, @NonNull BadgeView badge,
            @NonNull FloatingActionButton fab, @NonNull ShapeableImageView image,
            @NonNull ProgressBar progress, @NonNull TextView title, @NonNull TextView subtitle,
            @NonNull TextView count, @NonNull View divider) {
        this.card = card;
        this.badge = badge;
        this.fab = fab;
        this.image = image;
        this.progress = progress;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Only the card given first to the constructor is returned. The badge, fab, image and
        // other views are reachable only through their own fields.
        return card;
    }
}
