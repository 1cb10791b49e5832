/*
 * Gives typed access to the my-sportsman list layout: its list, the empty state shown for it and
 * the invite button. Only the three-argument inflate exists here; it inflates without attaching,
 * optionally adds the root to the parent, and passes the root to bind. bind resolves the three
 * children in order and throws on the first one it cannot find.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/** Binding for R.layout.view_my_sportsman_list: the sportsmen, their empty state and the invite button. */
public final class ViewMySportsmanListBinding implements ViewBinding {
    /**
     * bind casts the given root to FrameLayout, so a layout with another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EmptyRecyclerView recyclerViewMySportsmanList;

    @NonNull
    public final EmptyView emptyViewMySportsman;

    @NonNull
    public final Button buttonInvite;

    private ViewMySportsmanListBinding(@NonNull FrameLayout rootView, @NonNull EmptyRecyclerView recyclerViewMySportsmanList, @NonNull EmptyView emptyViewMySportsman, @NonNull Button buttonInvite) {
        this.rootView = rootView;
        this.recyclerViewMySportsmanList = recyclerViewMySportsmanList;
        this.emptyViewMySportsman = emptyViewMySportsman;
        this.buttonInvite = buttonInvite;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMySportsmanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root here. attachToParent true requires a
        // non-null parent, because attaching is done by the addView call below.
        View root = inflater.inflate(R.layout.view_my_sportsman_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMySportsmanListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so on a null result the break leaves id pointing at the
        // missing view. For example, if recyclerViewMySportsmanList is absent, it is the one
        // reported, and neither emptyViewMySportsman nor buttonInvite is looked up.
        missingId: {
            id = R.id.recyclerViewMySportsmanList;
            EmptyRecyclerView recyclerViewMySportsmanList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMySportsmanList == null) {
                break missingId;
            }

            id = R.id.emptyViewMySportsman;
            EmptyView emptyViewMySportsman = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewMySportsman == null) {
                break missingId;
            }

            id = R.id.buttonInvite;
            Button buttonInvite = ViewBindings.findChildViewById(rootView, id);
            if (buttonInvite == null) {
                break missingId;
            }

            // Reached only when all three lookups found their view.
            return new ViewMySportsmanListBinding((FrameLayout) rootView, recyclerViewMySportsmanList, emptyViewMySportsman, buttonInvite);
        }
        // The int id is turned into its resource name so the message says which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
