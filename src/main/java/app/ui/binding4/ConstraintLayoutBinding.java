/*
 * Holds direct references to a screen's views: a ConstraintLayout root plus a floating action
 * button, a state view flipper, a toolbar and a web view.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SafeWebView;

public final class ConstraintLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final FloatingActionButton fab;
    @NonNull public final StateViewFlipper stateFlipper;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final SafeWebView webView;

    /**
     * Stores the given views as they are. Nothing here checks them, so callers must pass the
     * matching children of root, all non-null as the annotations require.
     */
    public ConstraintLayoutBinding(
            @NonNull ConstraintLayout root, @NonNull FloatingActionButton fab,
            @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar,
            @NonNull SafeWebView webView) {
        this.root = root;
        this.fab = fab;
        this.stateFlipper = stateFlipper;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Returns the ConstraintLayout, which the ViewBinding interface exposes as the layout's top
     * view.
     */
    @Override
    @NonNull public final View getRoot() { return root; }
}
