/*
 * Holds typed references to a layout with a LinearLayout root. It contains a toolbar, a
 * MotionLayout holding a Lottie animation view, a prize image and title, and three buttons. bind
 * casts the root and passes each findViewById result to the constructor in declared order, without
 * checking for absent views.
 */
package ru.belmevo.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;

/** Binding for res/layout/game_fragment_spin_win.xml (the spin: its animation, then the prize won). */
public final class GameFragmentDrameRexBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * The layout must declare this view as a MotionLayout or a subclass; otherwise the implicit
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView imageViewPrize;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final Button buttonRetry;
    @NonNull
    public final Button buttonToTasks;
    @NonNull
    public final Button buttonToPrizes;

    /**
     * The three Button parameters share one type, so only their position in bind's argument list
     * decides which button view ends up in which field.
     */
    private GameFragmentDrameRexBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MotionLayout motionLayout, @NonNull LottieAnimationView animationView, @NonNull ImageView imageViewPrize, @NonNull TextView textViewTitle, @NonNull Button buttonRetry, @NonNull Button buttonToTasks, @NonNull Button buttonToPrizes) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.motionLayout = motionLayout;
        this.animationView = animationView;
        this.imageViewPrize = imageViewPrize;
        this.textViewTitle = textViewTitle;
        this.buttonRetry = buttonRetry;
        this.buttonToTasks = buttonToTasks;
        this.buttonToPrizes = buttonToPrizes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentDrameRexBinding bind(@NonNull View rootView) {
        // findViewById searches the root and its descendants, and each result is cast to its
        // parameter type as the call is made.
        return new GameFragmentDrameRexBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.motionLayout), rootView.findViewById(R.id.animationView), rootView.findViewById(R.id.imageViewPrize), rootView.findViewById(R.id.textViewTitle), rootView.findViewById(R.id.buttonRetry), rootView.findViewById(R.id.buttonToTasks), rootView.findViewById(R.id.buttonToPrizes));
    }
}
