/*
 * Binds the bank picker sheet: a LinearLayout root with a close icon, a search field, a state
 * flipper, a list and an empty-state text. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind resolves each child by id in a fixed order, then either
 * returns a binding holding all five or throws naming the first id it could not find. The binding
 * only stores references; it sets no listeners and keeps no other state.
 */
package ru.belmevo.sbp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.SearchView;

/** SBP: the bank sheet: close, search by name, and the banks (or an empty text) in a state flipper. */
public final class FragmentSbpBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final TextView textViewEmpty;

    private FragmentSbpBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull SearchView searchView, @NonNull StateViewFlipper stateViewFlipper, @NonNull EmptyRecyclerView recyclerView, @NonNull TextView textViewEmpty) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.searchView = searchView;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerView = recyclerView;
        this.textViewEmpty = textViewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSbpBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so a given parent only supplies layout params.
        // Attaching is then done explicitly below, so the returned root is always the inflated
        // view and not the parent.
        View root = inflater.inflate(R.layout.fragment_sbp_bottom_sheet, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSbpBottomSheetBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break out of the block it names
        // the view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block instead of throwing at once. The
        // block's only normal exit is the return, so reaching the code after it means a view was
        // missing. For example, if searchView is absent, id still equals R.id.searchView at the
        // break and the message names that id.
        missingId: {
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.recyclerView;
            EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.textViewEmpty;
            TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmpty == null) break missingId;
            return new FragmentSbpBottomSheetBinding((LinearLayout) rootView, imageViewClose, searchView, stateViewFlipper, recyclerView, textViewEmpty);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
