/*
 * Binds one progress item: a LinearLayout root holding a title text, a Space and a value text,
 * each found by id in the given root. It only binds a view that already exists; inflating the
 * layout is left to the caller.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/tracker_item_progress_block.xml (one item of a challenge's progress block). */
public final class ProgressItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textViewBlockTitle;
    @NonNull
    public final Space spaceView;
    @NonNull
    public final TextView textViewBlockValue;

    private ProgressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewBlockTitle, @NonNull Space spaceView, @NonNull TextView textViewBlockValue) {
        this.rootView = rootView;
        this.textViewBlockTitle = textViewBlockTitle;
        this.spaceView = spaceView;
        this.textViewBlockValue = textViewBlockValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressItemBinding bind(@NonNull View rootView) {
        // Each findViewById result takes its type from the matching constructor parameter. A view
        // of another type under that id therefore throws ClassCastException, and the root must be
        // a LinearLayout for the same reason.
        return new ProgressItemBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.textViewBlockTitle),
                rootView.findViewById(R.id.spaceView),
                rootView.findViewById(R.id.textViewBlockValue));
    }
}
