/*
 * Holds a list screen's views under a LinearLayout root: a button, a card and an
 * EmptyRecyclerView. The constructor only stores them, and getRoot returns the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class EmptyListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialCardView card;

    /**
     * EmptyRecyclerView is a project view type; this class sets no adapter on it and only keeps
     * the reference.
     */
    @NonNull
    public final EmptyRecyclerView list;

    public EmptyListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
            @NonNull MaterialCardView card, @NonNull EmptyRecyclerView list) {
        this.rootView = rootView;
        this.button = button;
        this.card = card;
        this.list = list;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
