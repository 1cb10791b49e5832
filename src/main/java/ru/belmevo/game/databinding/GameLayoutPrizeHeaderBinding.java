/*
 * Binds a prize sheet header: a FrameLayout root holding the prize picture, the partner logo and a
 * close image.
 */
package ru.belmevo.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/game_layout_prize_header.xml (a prize sheet's header: picture, partner logo, close). */
public final class GameLayoutPrizeHeaderBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView imageViewLogo;
    @NonNull
    public final ImageView imageViewPartnerLogo;
    @NonNull
    public final ImageView closeImage;

    private GameLayoutPrizeHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewLogo,
            @NonNull ImageView imageViewPartnerLogo, @NonNull ImageView closeImage) {
        this.rootView = rootView;
        this.imageViewLogo = imageViewLogo;
        this.imageViewPartnerLogo = imageViewPartnerLogo;
        this.closeImage = closeImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameLayoutPrizeHeaderBinding bind(@NonNull View rootView) {
        // Casts the root to FrameLayout and finds the three images by id beneath it, each of which
        // must be an ImageView. All three share a type, so only the argument order in this call
        // keeps each id tied to its field.
        return new GameLayoutPrizeHeaderBinding((FrameLayout) rootView, rootView.findViewById(R.id.imageViewLogo),
                rootView.findViewById(R.id.imageViewPartnerLogo), rootView.findViewById(R.id.closeImage));
    }
}
