/*
 * Holds typed references to the four required children of a FrameLayout-rooted item: a card, an
 * image, a badge and a title. Callers pass an already inflated root to bind. bind looks up each
 * child by resource ID in a fixed order and stops at the first one that is absent, throwing the
 * NullPointerException that missing builds with that ID's name. The root is cast to FrameLayout,
 * so bind needs a root of that type or the cast fails with ClassCastException.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.BadgeView;

/** Binding for R.layout.item_badge_card_view: a bonus coupon card: picture, dates badge, title. */
public final class ItemBadgeCardViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final BadgeView badge;

    @NonNull
    public final TextView title;

    private ItemBadgeCardViewBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card, @NonNull ImageView image, @NonNull BadgeView badge, @NonNull TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.badge = badge;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBadgeCardViewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the throw names the child that was not found. For
        // example, if card and image are found but badge is not, the message carries the resource
        // name of R.id.badge.
        int id;
        id = R.id.card;
        MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
        if (card == null) throw missing(rootView, id);
        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) throw missing(rootView, id);
        id = R.id.badge;
        BadgeView badge = ViewBindings.findChildViewById(rootView, id);
        if (badge == null) throw missing(rootView, id);
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) throw missing(rootView, id);
        return new ItemBadgeCardViewBinding((FrameLayout) rootView, card, image, badge, title);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
