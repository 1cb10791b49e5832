/*
 * Exposes a web screen built on a CoordinatorLayout with a StateViewFlipper, a toolbar and a
 * ScrollableWebView, each as a typed final field. getRoot returns the coordinator.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.ScrollableWebView;

public final class WebToolbarBinding implements ViewBinding {
    /**
     * Named rootView here, while the other bindings in this package call their root field root or
     * rootLayout.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final StateViewFlipper stateFlipper;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ScrollableWebView webView;

    /**
     * Every parameter has its own type, so an argument in the wrong position does not compile.
     */
    public WebToolbarBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull StateViewFlipper stateFlipper,
            @NonNull MaterialToolbar toolbar,
            @NonNull ScrollableWebView webView) {
        this.rootView = rootView;
        this.stateFlipper = stateFlipper;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
