/*
 * Binds the invite-sportsman layout to typed fields: inflate builds fragment_invite_sportsman and
 * hands its root to bind, which finds the toolbar, search view, state flipper and content view in
 * that order. The content view is not kept as a plain view; it is handed to
 * ViewInviteSportsmanBinding.bind, so its own children are reached through the nested content
 * field. The first absent id ends the lookups with a NullPointerException that names it.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SearchView;

/** Binding of fragment_invite_sportsman: the toolbar, the search and the contacts to invite. */
public final class FragmentInviteSportsmanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    /**
     * Nested binding whose root is the view found under the content id in this layout.
     */
    @NonNull
    public final ViewInviteSportsmanBinding content;

    private FragmentInviteSportsmanBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SearchView searchView, @NonNull StateViewFlipper stateViewFlipper, @NonNull ViewInviteSportsmanBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.stateViewFlipper = stateViewFlipper;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteSportsmanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteSportsmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so parent only supplies layout params.
        // Attaching happens in the next step when asked for, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_invite_sportsman, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteSportsmanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) {
                break missingId;
            }

            id = R.id.content;
            // Looked up as a plain View, because it only serves as the root handed to the nested
            // binding below.
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // The nested bind receives contentView as its root; if it throws, this method throws
            // too and no binding is returned.
            ViewInviteSportsmanBinding content = ViewInviteSportsmanBinding.bind(contentView);

            return new FragmentInviteSportsmanBinding((LinearLayout) rootView, toolbar, searchView, stateViewFlipper, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
