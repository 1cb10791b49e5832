/*
 * Holds typed references to a debug layout with a FrameLayout root. The layout has a toolbar, two
 * text fields with a load button, and buttons named for bonus amounts, gift card values, a
 * certificate, a club, delivery and a promo code. It also has an animation frame with its own
 * toolbar and a Lottie view. Only bind is offered: it casts the root and fetches the 22 child
 * views with findViewById, in the same order as the constructor's parameters. Nothing here checks
 * the lookups, so a missing id leaves the matching field holding what findViewById returned.
 */
package ru.belmevo.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Binding for res/layout/game_fragment_animation_debug (an alias of bday_fragment_animation_debug.xml: the game's animation check). */
public final class GameFragmentAnimationDebugBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot typed as FrameLayout, which matches the cast in
     * bind.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * This top toolbar and toolbarAnimation are separate views with separate ids, so each one
     * resolves on its own.
     */
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * The two text fields share a type and differ only by id.
     */
    @NonNull
    public final EditText editTextSpinUrl;
    @NonNull
    public final EditText editTextOpenUrl;
    /**
     * The layout must declare this view as a StatefulMaterialButton or a subclass. Otherwise the
     * implicit cast of the findViewById result in bind throws ClassCastException.
     */
    @NonNull
    public final StatefulMaterialButton buttonLoad;
    @NonNull
    public final Button button30Bonuses;
    @NonNull
    public final Button button60Bonuses;
    @NonNull
    public final Button button100Bonuses;
    @NonNull
    public final Button buttonCert;
    @NonNull
    public final Button buttonClub;
    @NonNull
    public final Button buttonDelivery;
    @NonNull
    public final Button buttonPromocode;
    @NonNull
    public final Button button1000Bonuses;
    @NonNull
    public final Button button2000Bonuses;
    @NonNull
    public final Button button3000Bonuses;
    @NonNull
    public final Button button10000Bonuses;
    @NonNull
    public final Button buttonGiftCard500;
    @NonNull
    public final Button buttonGiftCard1000;
    @NonNull
    public final Button buttonGiftCard2000;
    @NonNull
    public final Button buttonGiftCard4000;
    /**
     * The frame that holds the animation part of the screen, including lottieView and
     * toolbarAnimation.
     */
    @NonNull
    public final FrameLayout frameLayoutAnimation;
    /**
     * The Lottie view must be a LottieAnimationView in the layout for the generic lookup's cast to
     * succeed.
     */
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final MaterialToolbar toolbarAnimation;

    /**
     * The parameter order must match the argument order in bind. Most parameters are Buttons, so
     * swapping two arguments still compiles and silently binds one button's id to another button's
     * field.
     */
    private GameFragmentAnimationDebugBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull EditText editTextSpinUrl, @NonNull EditText editTextOpenUrl, @NonNull StatefulMaterialButton buttonLoad, @NonNull Button button30Bonuses, @NonNull Button button60Bonuses, @NonNull Button button100Bonuses, @NonNull Button buttonCert, @NonNull Button buttonClub, @NonNull Button buttonDelivery, @NonNull Button buttonPromocode, @NonNull Button button1000Bonuses, @NonNull Button button2000Bonuses, @NonNull Button button3000Bonuses, @NonNull Button button10000Bonuses, @NonNull Button buttonGiftCard500, @NonNull Button buttonGiftCard1000, @NonNull Button buttonGiftCard2000, @NonNull Button buttonGiftCard4000, @NonNull FrameLayout frameLayoutAnimation, @NonNull LottieAnimationView lottieView, @NonNull MaterialToolbar toolbarAnimation) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.editTextSpinUrl = editTextSpinUrl;
        this.editTextOpenUrl = editTextOpenUrl;
        this.buttonLoad = buttonLoad;
        this.button30Bonuses = button30Bonuses;
        this.button60Bonuses = button60Bonuses;
        this.button100Bonuses = button100Bonuses;
        this.buttonCert = buttonCert;
        this.buttonClub = buttonClub;
        this.buttonDelivery = buttonDelivery;
        this.buttonPromocode = buttonPromocode;
        this.button1000Bonuses = button1000Bonuses;
        this.button2000Bonuses = button2000Bonuses;
        this.button3000Bonuses = button3000Bonuses;
        this.button10000Bonuses = button10000Bonuses;
        this.buttonGiftCard500 = buttonGiftCard500;
        this.buttonGiftCard1000 = buttonGiftCard1000;
        this.buttonGiftCard2000 = buttonGiftCard2000;
        this.buttonGiftCard4000 = buttonGiftCard4000;
        this.frameLayoutAnimation = frameLayoutAnimation;
        this.lottieView = lottieView;
        this.toolbarAnimation = toolbarAnimation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentAnimationDebugBinding bind(@NonNull View rootView) {
        // Each findViewById result is cast to its parameter's type during the call, so a view of
        // the wrong class throws ClassCastException before the constructor runs.
        return new GameFragmentAnimationDebugBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.editTextSpinUrl),
                rootView.findViewById(R.id.editTextOpenUrl),
                rootView.findViewById(R.id.buttonLoad),
                rootView.findViewById(R.id.button30Bonuses),
                rootView.findViewById(R.id.button60Bonuses),
                rootView.findViewById(R.id.button100Bonuses),
                rootView.findViewById(R.id.buttonCert),
                rootView.findViewById(R.id.buttonClub),
                rootView.findViewById(R.id.buttonDelivery),
                rootView.findViewById(R.id.buttonPromocode),
                rootView.findViewById(R.id.button1000Bonuses),
                rootView.findViewById(R.id.button2000Bonuses),
                rootView.findViewById(R.id.button3000Bonuses),
                rootView.findViewById(R.id.button10000Bonuses),
                rootView.findViewById(R.id.buttonGiftCard500),
                rootView.findViewById(R.id.buttonGiftCard1000),
                rootView.findViewById(R.id.buttonGiftCard2000),
                rootView.findViewById(R.id.buttonGiftCard4000),
                rootView.findViewById(R.id.frameLayoutAnimation),
                rootView.findViewById(R.id.lottieView),
                rootView.findViewById(R.id.toolbarAnimation));
    }
}
