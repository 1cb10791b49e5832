/*
 * Binds a LinearLayout root with a toolbar, a StateViewFlipper, a NestedScrollView and a child
 * whose views are reached through ViewCreateAppealBinding. inflate builds the tree from
 * R.layout.fragment_create_appeal and hands it to bind. bind finds the four ids in order, binds
 * the nested child, then builds the instance. Only the three-argument inflate exists, so every
 * caller supplies a parent, possibly null, and an attach flag.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for R.layout.fragment_create_appeal: the toolbar, the flipper, the scroll and the form it holds (R.layout.view_create_appeal). */
public final class FragmentCreateAppealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    /**
     * Kept as its own field alongside content, so the scroll container is reachable without going
     * through the nested binding.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * A nested binding over the child whose id is content; the form's own views are fields of that
     * binding, not of this class.
     */
    @NonNull
    public final ViewCreateAppealBinding content;

    private FragmentCreateAppealBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull NestedScrollView nestedScrollView, @NonNull ViewCreateAppealBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.nestedScrollView = nestedScrollView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the addView below is the only attach, while
        // parent still supplies layout params. With the flag true and a null parent, addView would
        // be called on null.
        View root = inflater.inflate(R.layout.fragment_create_appeal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateAppealBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block means a lookup returned null. Control skips the return and
        // reaches the throw with id naming that view.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.content;
            // Looked up as a plain View because only its presence matters here; its children are
            // resolved by the nested bind.
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // Runs only after all four ids have resolved. If the nested tree lacks one of its own
            // views, that bind's failure propagates from here.
            ViewCreateAppealBinding content = ViewCreateAppealBinding.bind(contentView);

            return new FragmentCreateAppealBinding((LinearLayout) rootView, toolbar, stateViewFlipper, nestedScrollView, content);
        }
        // For example, with toolbar and stateViewFlipper found but no nestedScrollView, id is
        // R.id.nestedScrollView, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
