/*
 * Binds the product subscription check screen, whose root is a StateViewFlipper holding a nested
 * content layout. inflate creates the root detached, attaches it only on request and calls bind.
 * bind finds the child with ID content and delegates to
 * LayoutProductCheckSubscriptionContentBinding.bind, so the nested views get their own typed
 * binding. The root is exposed twice: through getRoot and as the stateViewFlipper field.
 */
package ru.belmevo.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_product_check_subscription.xml. */
public final class FragmentProductCheckSubscriptionBinding implements ViewBinding {

    @NonNull
    private final StateViewFlipper rootView;

    @NonNull
    public final LayoutProductCheckSubscriptionContentBinding content;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    private FragmentProductCheckSubscriptionBinding(@NonNull StateViewFlipper rootView,
            @NonNull LayoutProductCheckSubscriptionContentBinding content, @NonNull StateViewFlipper stateViewFlipper) {
        this.rootView = rootView;
        this.content = content;
        // stateViewFlipper receives the same object as rootView.
        this.stateViewFlipper = stateViewFlipper;
    }

    @Override
    @NonNull
    public StateViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductCheckSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_check_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductCheckSubscriptionBinding bind(@NonNull View rootView) {
        int id = R.id.content;
        // findChildViewById searches only below rootView, so the root itself can never satisfy the
        // content lookup.
        View content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            // If any view inside the nested layout is missing, the nested bind throws with that
            // view's own ID before this binding is built.
            LayoutProductCheckSubscriptionContentBinding contentBinding = LayoutProductCheckSubscriptionContentBinding.bind(content);
            StateViewFlipper stateViewFlipper = (StateViewFlipper) rootView;
            // The same cast root is passed twice, so the private root and the public
            // stateViewFlipper field refer to one object.
            return new FragmentProductCheckSubscriptionBinding(stateViewFlipper, contentBinding, stateViewFlipper);
        }
        // Only the content ID can be missing at this point, so its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
