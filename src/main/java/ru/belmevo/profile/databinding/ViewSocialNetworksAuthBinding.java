/*
 * Holds the social sign-in buttons, the card around the vk button and the two button layouts as
 * typed fields. There is no bind or inflate here; the public constructor takes every view already
 * found. Whoever builds this binding therefore supplies the root and all seven views, and getRoot
 * returns that root unchanged.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of view_social_networks_auth, merged into SocialNetworksAuthView, which looks them up itself.
 */
public final class ViewSocialNetworksAuthBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton rowOkButton;

    @NonNull
    public final MaterialButton fbButton;

    @NonNull
    public final MaterialButton okButton;

    @NonNull
    public final MaterialButton vkButton;

    @NonNull
    public final ConstraintLayout oldDesignButtonsLayout;

    @NonNull
    public final LinearLayout newDesignButtonsLayout;

    @NonNull
    public final MaterialCardView vkButtonCardView;

    /**
     * Every argument is stored as given, with no lookup, cast or null check. Arguments of the same
     * type, such as the four MaterialButtons, must be passed in this exact order to land in the
     * right fields.
     */
    public ViewSocialNetworksAuthBinding(@NonNull View rootView, @NonNull MaterialButton rowOkButton, @NonNull MaterialButton fbButton, @NonNull MaterialButton okButton, @NonNull MaterialButton vkButton, @NonNull ConstraintLayout oldDesignButtonsLayout, @NonNull LinearLayout newDesignButtonsLayout, @NonNull MaterialCardView vkButtonCardView) {
        this.rootView = rootView;
        this.rowOkButton = rowOkButton;
        this.fbButton = fbButton;
        this.okButton = okButton;
        this.vkButton = vkButton;
        this.oldDesignButtonsLayout = oldDesignButtonsLayout;
        this.newDesignButtonsLayout = newDesignButtonsLayout;
        this.vkButtonCardView = vkButtonCardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
