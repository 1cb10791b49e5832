/*
 * Gives a screen typed access to its LinearLayout root, its toolbar and a RecyclerView. inflate
 * builds the tree and passes it to bind, which looks up both children by id and wraps them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

/** Binding for res/layout/game_fragment_game_prizes.xml (a game's prizes). */
public final class GameFragmentGamePrizesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerViewPrizes;

    private GameFragmentGamePrizesBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView recyclerViewPrizes) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerViewPrizes = recyclerViewPrizes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentGamePrizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens by hand after inflation, so with attachToParent true the parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.game_fragment_game_prizes, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GameFragmentGamePrizesBinding bind(@NonNull View rootView) {
        // The generic findViewById return is cast to each constructor parameter's type, so a view
        // of the wrong class raises ClassCastException. The root cast requires a LinearLayout.
        return new GameFragmentGamePrizesBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.recyclerViewPrizes));
    }
}
