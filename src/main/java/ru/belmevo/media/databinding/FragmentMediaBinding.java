/*
 * Gives a screen typed access to its layout in two steps: inflate builds the tree from
 * fragment_media and passes the root to bind. Bind resolves the six required views one after
 * another and builds the binding, or throws and names the first absent id. The root has to be a
 * LinearLayout. Every field is final and set once through the private constructor, so a binding
 * never points at a different view later.
 */
package ru.belmevo.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.ScrollableWebView;

/** Binding for res/layout/fragment_media.xml. */
public final class FragmentMediaBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ImageView imageViewDebug;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final ViewFlipper viewFlipperEndpoint;

    @NonNull
    public final ScrollableWebView webView;

    /**
     * The constructor is private, so every instance has passed bind's null checks before it is
     * created.
     */
    private FragmentMediaBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar,
            @NonNull ImageView imageViewDebug, @NonNull StateViewFlipper stateViewFlipper, @NonNull ViewFlipper viewFlipperEndpoint,
            @NonNull ScrollableWebView webView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.imageViewDebug = imageViewDebug;
        this.stateViewFlipper = stateViewFlipper;
        this.viewFlipperEndpoint = viewFlipperEndpoint;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no layout params from a parent and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This call passes false so it returns the layout's own root rather than the parent, and
        // bind needs that root. Attaching is done by addView afterwards. A true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMediaBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order, and the first null breaks out while id still holds that
        // view's id. For example, a layout without toolbar reports toolbar even if webView is also
        // missing.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) break missingId;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.imageViewDebug;
            ImageView imageViewDebug = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDebug == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.viewFlipperEndpoint;
            ViewFlipper viewFlipperEndpoint = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipperEndpoint == null) break missingId;
            id = R.id.webView;
            ScrollableWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) break missingId;
            // The layout's root must be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentMediaBinding((LinearLayout) rootView, appBarLayout, toolbar, imageViewDebug, stateViewFlipper,
                    viewFlipperEndpoint, webView);
        }
        // This line is reached only through a break. The resource name spells the id as
        // package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
