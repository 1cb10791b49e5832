/*
 * Binds a spin item whose root is a MotionLayout. The root is exposed twice: through getRoot and
 * through the motionLayout field, so callers can reach its motion API by name. The other fields
 * are the spin area, its image and a progress bar, all resolved once in bind.
 */
package ru.belmevo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import androidx.constraintlayout.motion.widget.MotionLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/** Binding for res/layout/game_item_spin.xml. */
public final class GameItemSpinBinding implements ViewBinding {

    @NonNull
    private final MotionLayout rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final View spinView;
    @NonNull
    public final ImageView imageViewSpin;
    @NonNull
    public final ProgressBar progressBarSpin;

    private GameItemSpinBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout motionLayout, @NonNull View spinView, @NonNull ImageView imageViewSpin, @NonNull ProgressBar progressBarSpin) {
        this.rootView = rootView;
        this.motionLayout = motionLayout;
        this.spinView = spinView;
        this.imageViewSpin = imageViewSpin;
        this.progressBarSpin = progressBarSpin;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemSpinBinding bind(@NonNull View rootView) {
        // Casts the root twice to MotionLayout instead of searching for an id, so motionLayout and
        // getRoot() always return the same object. The other three views are looked up by id below
        // it.
        return new GameItemSpinBinding((MotionLayout) rootView, (MotionLayout) rootView, rootView.findViewById(R.id.spinView), rootView.findViewById(R.id.imageViewSpin), rootView.findViewById(R.id.progressBarSpin));
    }
}
