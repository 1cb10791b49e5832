/*
 * Holds direct references to the views of a catalog screen under a LinearLayout root, so callers
 * reach them without view lookups. The views are an app bar with logo and toolbar, a
 * StateViewFlipper, a plain ViewFlipper and a ScrollableWebView. The constructor only stores the
 * seven given views, and getRoot() returns the LinearLayout as the ViewBinding root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.ScrollableWebView;

public final class CatalogScreenBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final StateViewFlipper stateFlipper;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final ScrollableWebView webView;

    public CatalogScreenBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
                                @NonNull ImageView logo, @NonNull StateViewFlipper stateFlipper,
                                @NonNull MaterialToolbar toolbar, @NonNull ViewFlipper viewFlipper,
                                @NonNull ScrollableWebView webView) {
        this.root = rootView;
        this.appBar = appBar;
        this.logo = logo;
        this.stateFlipper = stateFlipper;
        this.toolbar = toolbar;
        this.viewFlipper = viewFlipper;
        this.webView = webView;
    }

    /**
     * Returns the same LinearLayout that was passed in as rootView, on every call.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
