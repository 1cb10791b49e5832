/*
 * Binds the best-price screen: a LinearLayout root with a toolbar, a state flipper and one
 * included sub-layout wrapped in its own ContentBestPriceBinding. inflate creates the tree and
 * calls bind. bind finds the three ids in that order, throws naming the first missing one, and
 * otherwise passes the nested binding and the two views to the constructor.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/**
 * Binding of fragment_best_price.xml: the best-price request screen (toolbar, state flipper with the form).
 */
public final class FragmentBestPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    /**
     * A nested binding rather than a view, built from the view with id content. Its own fields
     * reach the form's children.
     */
    @NonNull
    public final ru.belmevo.catalog.databinding.ContentBestPriceBinding content;

    private FragmentBestPriceBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull ru.belmevo.catalog.databinding.ContentBestPriceBinding content) {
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

    /**
     * parent may be null only when attachToParent is false, since addView is then called on it.
     */
    @NonNull
    public static FragmentBestPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_best_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBestPriceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) {
                break missingId;
            }
            // The included layout's root is found by id like any child, so the include must carry
            // this id for the lookup to succeed.
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // ContentBestPriceBinding.bind runs here uncaught, so any exception it raises for its
            // own missing views leaves this method as is.
            ru.belmevo.catalog.databinding.ContentBestPriceBinding content = ru.belmevo.catalog.databinding.ContentBestPriceBinding.bind(contentView);
            // The root is cast to LinearLayout only after all three lookups and the nested bind
            // have succeeded.
            return new FragmentBestPriceBinding((LinearLayout) rootView, toolbar, stateViewFlipper, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
