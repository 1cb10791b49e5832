/*
 * Holds typed references for the my-sportsman-list screen. The three-argument inflate builds
 * fragment_my_sportsman_list and passes its root to bind. bind looks up the toolbar, search view,
 * state flipper and content view in order, and throws on the first one that is absent. The content
 * view becomes the root of a nested ViewMySportsmanListBinding, so the list's own views are
 * reached through the content field rather than from this class.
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

/** Binding for R.layout.fragment_my_sportsman_list: the toolbar, the search, the flipper and the list it shows (R.layout.view_my_sportsman_list). */
public final class FragmentMySportsmanListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final ViewMySportsmanListBinding content;

    private FragmentMySportsmanListBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SearchView searchView, @NonNull StateViewFlipper stateViewFlipper, @NonNull ViewMySportsmanListBinding content) {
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
    public static FragmentMySportsmanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout params
        // from parent without adding it yet.
        View root = inflater.inflate(R.layout.fragment_my_sportsman_list, parent, false);
        // Only a true flag touches parent, so a null parent is fine as long as the flag is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMySportsmanListBinding bind(@NonNull View rootView) {
        int id;
        // Any break below skips the return and reaches the throw with id holding the id that
        // failed. For example, it holds the search view's id when only the toolbar was found.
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
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // contentView is non-null here; the nested bind uses it as its root, and any exception
            // it throws passes straight out of this method.
            ViewMySportsmanListBinding content = ViewMySportsmanListBinding.bind(contentView);

            return new FragmentMySportsmanListBinding((LinearLayout) rootView, toolbar, searchView, stateViewFlipper, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
