/*
 * Turns a view tree into a LinearLayout root plus three required children: a toolbar, a
 * StateViewFlipper and a SafeWebView. Either inflate builds the tree from
 * R.layout.fragment_contacts and passes it to bind, or a caller with an existing tree calls bind
 * directly. bind checks each id in turn inside a labelled block and calls the private constructor
 * only when all three are present.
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
import ru.belmevo.commonui.presentation.views.SafeWebView;

/** Binding of fragment_contacts: the contacts page's toolbar, state flipper and web view. */
public final class FragmentContactsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final SafeWebView webViewDocument;

    private FragmentContactsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull SafeWebView webViewDocument) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.webViewDocument = webViewDocument;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root. Attaching is
        // left to the addView below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the fresh tree still throws if the layout lacks one of the three ids.
        return bind(root);
    }

    @NonNull
    public static FragmentContactsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block. That skips the return and lands on
        // the throw, with id still set to the view that was not found.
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

            id = R.id.webViewDocument;
            SafeWebView webViewDocument = ViewBindings.findChildViewById(rootView, id);
            if (webViewDocument == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null.
            return new FragmentContactsBinding((LinearLayout) rootView, toolbar, stateViewFlipper, webViewDocument);
        }
        // For example, with toolbar and stateViewFlipper found but no webViewDocument, id is
        // R.id.webViewDocument, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
