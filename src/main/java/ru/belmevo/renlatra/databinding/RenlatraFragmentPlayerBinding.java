/*
 * Holds the player layout's views. bind finds five children under the root and turns contentPlayer
 * into its own nested binding. If any child is missing, it throws NullPointerException naming the
 * layout. The root is cast to ConstraintLayout.
 */
package ru.belmevo.renlatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Views of res/layout/renlatra_fragment_player.xml (the audio-episode player). */
public final class RenlatraFragmentPlayerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardViewShare;

    /**
     * A plain ConstraintLayout, separate from contentPlayer, which is a nested binding of another
     * layout.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final RenlatraLayoutPlayerContentBinding contentPlayer;

    @NonNull
    public final StateViewFlipper stateViewFlipperPlayer;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so only bind creates instances, and only after its null check.
     */
    private RenlatraFragmentPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardViewShare,
            @NonNull ConstraintLayout content, @NonNull RenlatraLayoutPlayerContentBinding contentPlayer,
            @NonNull StateViewFlipper stateViewFlipperPlayer, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.cardViewShare = cardViewShare;
        this.content = content;
        this.contentPlayer = contentPlayer;
        this.stateViewFlipperPlayer = stateViewFlipperPlayer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RenlatraFragmentPlayerBinding bind(@NonNull View rootView) {
        MaterialCardView cardViewShare = rootView.findViewById(R.id.cardViewShare);
        ConstraintLayout content = rootView.findViewById(R.id.content);
        // Looked up as a plain View because only the nested binding built from it is kept.
        View contentPlayer = rootView.findViewById(R.id.contentPlayer);
        StateViewFlipper stateViewFlipperPlayer = rootView.findViewById(R.id.stateViewFlipperPlayer);
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        // A single check covers all five views; the message names the layout only.
        if (cardViewShare == null || content == null || contentPlayer == null || stateViewFlipperPlayer == null || toolbar == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.renlatra_fragment_player));
        }
        // The nested binding is built only after the check has passed, so it is never given null.
        return new RenlatraFragmentPlayerBinding((ConstraintLayout) rootView, cardViewShare, content,
                RenlatraLayoutPlayerContentBinding.bind(contentPlayer), stateViewFlipperPlayer, toolbar);
    }
}
