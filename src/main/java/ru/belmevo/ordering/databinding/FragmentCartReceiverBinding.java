/*
 * Binds the receiver layout: inflate creates R.layout.fragment_cart_receiver and bind checks for
 * the toolbar and then for the view with id content, which it wraps in a nested
 * ContentOrderReceiverBinding. The form's own views are reached through that nested binding, not
 * through fields here. A missing toolbar or content id stops bind with a NullPointerException
 * naming it.
 */
package ru.belmevo.ordering.databinding;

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

/** The new checkout's receiver screen (CartReceiverFragment): its toolbar and the receiver form. */
public final class FragmentCartReceiverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Made from the view with id content; whatever that include holds is bound by
     * ContentOrderReceiverBinding.bind, not here.
     */
    @NonNull
    public final ContentOrderReceiverBinding content;

    private FragmentCartReceiverBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ContentOrderReceiverBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false, for callers that add the returned root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; with attachToParent true the root is added to parent
        // afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_cart_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartReceiverBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) break missingId;
            ContentOrderReceiverBinding content = ContentOrderReceiverBinding.bind(contentView);
            // Both lookups succeeded; the root is expected to be a LinearLayout, and any other
            // type fails this cast.
            return new FragmentCartReceiverBinding((LinearLayout) rootView, toolbar, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
