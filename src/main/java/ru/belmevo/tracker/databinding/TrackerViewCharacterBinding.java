/*
 * Holds the views of the character block: a FrameLayout root with a Lottie animation, a
 * CharacterProgressView and a level badge text. bind casts the root and looks up each child by id.
 * TrackerViewRegularChallengeBinding binds this block and exposes it through its
 * viewTrackerCharacter field.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import kz.belmevo.android.app.R;
import ru.belmevo.tracker.presentation.view.CharacterProgressView;

/** Binding for res/layout/tracker_view_character.xml (the character of the user's level, its progress and level badge). */
public final class TrackerViewCharacterBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    /**
     * Only the LottieAnimationView reference is kept; this class loads and starts no animation.
     */
    @NonNull
    public final LottieAnimationView lottieViewCharacter;
    @NonNull
    public final CharacterProgressView characterProgressView;
    /**
     * Typed as a plain TextView, so the level is set on it as text.
     */
    @NonNull
    public final TextView badgeLevel;

    private TrackerViewCharacterBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lottieViewCharacter, @NonNull CharacterProgressView characterProgressView, @NonNull TextView badgeLevel) {
        this.rootView = rootView;
        this.lottieViewCharacter = lottieViewCharacter;
        this.characterProgressView = characterProgressView;
        this.badgeLevel = badgeLevel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerViewCharacterBinding bind(@NonNull View rootView) {
        // A root that is not a FrameLayout makes the cast throw ClassCastException; each lookup
        // searches only this block's subtree.
        return new TrackerViewCharacterBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.lottieViewCharacter),
                rootView.findViewById(R.id.characterProgressView),
                rootView.findViewById(R.id.badgeLevel));
    }
}
