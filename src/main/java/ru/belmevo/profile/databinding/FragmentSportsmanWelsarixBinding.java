/*
 * Binds the sportsman welsarix screen: a LinearLayout root with a toolbar, a state flipper, and a
 * content child wrapped in ViewSportsmanWelsarixBinding. inflate can be called with just an
 * inflater, meaning no parent and no attach. Either form inflates the layout detached, optionally
 * adds the root to the parent, and binds it. bind checks the children in a fixed order and throws
 * naming the first missing one.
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

/** Binding of fragment_sportsman_welsarix: the sportsman questionnaire's toolbar, state flipper and form. */
public final class FragmentSportsmanWelsarixBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    /**
     * A nested binding over the content child, so callers reach the form's views through it.
     */
    @NonNull
    public final ViewSportsmanWelsarixBinding content;

    private FragmentSportsmanWelsarixBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull ViewSportsmanWelsarixBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSportsmanWelsarixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true, since the root is then added with
     * parent.addView.
     */
    @NonNull
    public static FragmentSportsmanWelsarixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sportsman_welsarix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSportsmanWelsarixBinding bind(@NonNull View rootView) {
        int id;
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

            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // The nested bind runs here, before the root is cast and the binding built. If it
            // throws, that exception escapes as is instead of the missing-view message.
            ViewSportsmanWelsarixBinding content = ViewSportsmanWelsarixBinding.bind(contentView);

            return new FragmentSportsmanWelsarixBinding((LinearLayout) rootView, toolbar, stateViewFlipper, content);
        }
        // Reached only through a break, with id naming the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
