/*
 * Collects the close icon, the StateViewFlipper and the RecyclerView of the levels sheet, so a
 * fragment can switch states and fill the list. bind casts the root to LinearLayout and looks up
 * the other three by id. The private constructor only stores them.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_level_dialog.xml (the character's levels sheet). */
public final class FragmentLevelDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageViewClose;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentLevelDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull StateViewFlipper stateViewFlipper, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Throws ClassCastException if the root is not a LinearLayout. The three child ids must exist
     * under that root.
     */
    @NonNull
    public static FragmentLevelDialogBinding bind(@NonNull View rootView) {
        return new FragmentLevelDialogBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.imageViewClose),
                rootView.findViewById(R.id.stateViewFlipper),
                rootView.findViewById(R.id.recyclerView));
    }
}
