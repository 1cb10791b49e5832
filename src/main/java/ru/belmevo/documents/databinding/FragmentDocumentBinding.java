/*
 * Binds the document screen under a LinearLayout root: a state flipper, a toolbar and a
 * SafeWebView. inflate creates the layout detached, attaches it on request and calls bind. bind
 * looks each view up through ViewLookup in nested null checks and builds the binding only when all
 * three lookups return a view.
 */
package ru.belmevo.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SafeWebView;
import viewlookup.ViewLookup;

/** Binding for res/layout/fragment_document.xml. */
public final class FragmentDocumentBinding implements ViewBinding {

    /**
     * Private root, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final SafeWebView webView;

    private FragmentDocumentBinding(@NonNull LinearLayout rootView, @NonNull StateViewFlipper stateViewFlipper,
            @NonNull MaterialToolbar toolbar, @NonNull SafeWebView webView) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation, so parent only supplies layout params; attachToParent
        // true then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails it still names the view that
        // was not found.
        int id = R.id.stateViewFlipper;
        StateViewFlipper stateViewFlipper = (StateViewFlipper) ViewLookup.findChildViewById(id, rootView);
        if (stateViewFlipper != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findChildViewById(id, rootView);
            if (toolbar != null) {
                id = R.id.webView;
                SafeWebView webView = (SafeWebView) ViewLookup.findChildViewById(id, rootView);
                if (webView != null) {
                    // The innermost return is the only success path; the root must be a
                    // LinearLayout for the cast.
                    return new FragmentDocumentBinding((LinearLayout) rootView, stateViewFlipper, toolbar, webView);
                }
            }
        }
        // If the flipper and toolbar are found but the web view is not, id is R.id.webView and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
