/*
 * Binds the four required views of the fragment_bribelia layout under a FrameLayout root. inflate
 * builds the layout and passes its root to bind. bind checks each view in a fixed order and either
 * returns a binding that holds all four or throws an exception naming the first view it cannot
 * find. After that, callers use the public fields and getRoot.
 */
package ru.belmevo.bribelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SafeWebView;

/** Binding for res/layout/fragment_bribelia.xml. */
public final class FragmentBribeliaBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final SafeWebView webView;

    @NonNull
    public final Button buttonDebug;

    private FragmentBribeliaBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull StateViewFlipper stateViewFlipper, @NonNull SafeWebView webView, @NonNull Button buttonDebug) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.webView = webView;
        this.buttonDebug = buttonDebug;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBribeliaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBribeliaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the returned view is the layout's own root
        // and not the parent; when attaching is requested, addView does it afterwards.
        View root = inflater.inflate(R.layout.fragment_bribelia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBribeliaBinding bind(@NonNull View rootView) {
        // id always holds the view being checked, so when a lookup fails and the code breaks out
        // of the block, id still points at the missing view for the error message.
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.webView;
            SafeWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) break missingId;
            id = R.id.buttonDebug;
            Button buttonDebug = ViewBindings.findChildViewById(rootView, id);
            if (buttonDebug == null) break missingId;
            // Reached only when all four lookups succeed; the return skips the error path that
            // follows the labelled block.
            return new FragmentBribeliaBinding((FrameLayout) rootView, toolbar, stateViewFlipper, webView, buttonDebug);
        }
        // Example: if webView is absent, id still equals R.id.webView when the block is left, so
        // the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
