/*
 * Binds the masked form of the dashboard user-prize item: a FrameLayout root with an inner
 * FrameLayout and the prize image. bind casts the root and looks up the inner frame and the image
 * by id, and the constructor keeps them in final fields.
 */
package ru.belmevo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import android.widget.ImageView;

/** Binding for res/layout/game_item_dashboard_user_prize_mask.xml. */
public final class GameItemDashboardUserPrizeMaskBinding implements ViewBinding {

    @NonNull
    private final android.widget.FrameLayout rootView;
    /**
     * The inner frame found by id frame is a separate view from the root FrameLayout.
     */
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final ImageView imageViewViewUserPrize;

    private GameItemDashboardUserPrizeMaskBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.FrameLayout frame, @NonNull ImageView imageViewViewUserPrize) {
        this.rootView = rootView;
        this.frame = frame;
        this.imageViewViewUserPrize = imageViewViewUserPrize;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemDashboardUserPrizeMaskBinding bind(@NonNull View rootView) {
        // This item uses the same image id, imageViewViewUserPrize, as the card form. Each binding
        // searches only its own tree, so the id resolves to that item's own image.
        return new GameItemDashboardUserPrizeMaskBinding((android.widget.FrameLayout) rootView, rootView.findViewById(R.id.frame), rootView.findViewById(R.id.imageViewViewUserPrize));
    }
}
