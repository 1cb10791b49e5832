/*
 * Binds the stream screen: a LinearLayout root with a toolbar, a badge view, a state flipper and a
 * SafeWebView. Two inflate overloads build the tree, the shorter one without a parent, and both
 * end in bind. bind resolves the four children in order and returns a binding only when all are
 * present. Otherwise it throws with the first missing id.
 */
package ru.belmevo.stream.databinding;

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
import ru.belmevo.commonui.presentation.views.BadgeView;
import ru.belmevo.commonui.presentation.views.SafeWebView;

/** Binding for res/layout/fragment_stream.xml. */
public final class FragmentStreamBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final SafeWebView webView;

    private FragmentStreamBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull BadgeView badgeView, @NonNull StateViewFlipper stateViewFlipper, @NonNull SafeWebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.badgeView = badgeView;
        this.stateViewFlipper = stateViewFlipper;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is not attached; the caller
        // must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout params here. Adding happens below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStreamBinding bind(@NonNull View rootView) {
        // After a break, id names the view that failed. For example, with the badge missing,
        // toolbar is found, id becomes R.id.badgeView, and neither the flipper nor the web view is
        // searched.
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.badgeView;
            BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.webView;
            SafeWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) break missingId;
            return new FragmentStreamBinding((LinearLayout) rootView, toolbar, badgeView, stateViewFlipper, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
