/*
 * Binding whose layout is a single ImageView, so the root and imageViewRepeatCount are the same
 * object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import android.widget.ImageView;

/** Binding for res/layout/game_item_repeat_count.xml. */
public final class GameItemRepeatCountBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;
    @NonNull
    public final ImageView imageViewRepeatCount;

    private GameItemRepeatCountBinding(@NonNull ImageView rootView, @NonNull ImageView imageViewRepeatCount) {
        this.rootView = rootView;
        this.imageViewRepeatCount = imageViewRepeatCount;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemRepeatCountBinding bind(@NonNull View rootView) {
        // Both arguments are the same cast of rootView, and no id lookup takes place. A root of
        // another class fails here with ClassCastException.
        return new GameItemRepeatCountBinding((ImageView) rootView, (ImageView) rootView);
    }
}
