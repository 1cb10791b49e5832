/*
 * Wraps an inflated social network sign-up screen: a LinearLayout root with a toolbar, a scroll
 * view, and a content child that is bound again as ContentSocialNetworkSignUpBinding. Only bind is
 * offered, so the caller inflates the layout. bind finds the three children in turn, throws with
 * the name of the first absent one, and builds the nested binding as its last step.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;

/** Binding of fragment_social_network_sign_up: the toolbar and the scrolled form (content_social_network_sign_up). */
public final class FragmentSocialNetworkSignUpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Set from the content child's own binding, so the form's views are reached through this
     * object rather than through the root.
     */
    @NonNull
    public final ContentSocialNetworkSignUpBinding content;

    private FragmentSocialNetworkSignUpBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull NestedScrollView nestedScrollView, @NonNull ContentSocialNetworkSignUpBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.nestedScrollView = nestedScrollView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSocialNetworkSignUpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The nested bind runs only after all three lookups passed, inside the constructor
            // call. If it throws, no partly built binding is returned.
            return new FragmentSocialNetworkSignUpBinding((LinearLayout) rootView, toolbar, nestedScrollView,
                    ContentSocialNetworkSignUpBinding.bind(content));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
