/*
 * Binds a small spin item: a LinearLayout root with a spin image and a text view, both fetched
 * once by bind.
 */
package ru.belmevo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import android.widget.TextView;
import android.widget.ImageView;

/** Binding for res/layout/game_item_spin_small.xml. */
public final class GameItemSpinSmallBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final ImageView imageViewSpin;
    @NonNull
    public final TextView text;

    private GameItemSpinSmallBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ImageView imageViewSpin, @NonNull TextView text) {
        this.rootView = rootView;
        this.imageViewSpin = imageViewSpin;
        this.text = text;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemSpinSmallBinding bind(@NonNull View rootView) {
        // Fails with ClassCastException unless the root is a LinearLayout and the ids
        // imageViewSpin and text resolve to an ImageView and a TextView. The text view's field is
        // named text, matching its id.
        return new GameItemSpinSmallBinding((android.widget.LinearLayout) rootView, rootView.findViewById(R.id.imageViewSpin), rootView.findViewById(R.id.text));
    }
}
