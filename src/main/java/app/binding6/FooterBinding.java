/*
 * Holds a footer row made of two FrameLayouts and a divider View under a LinearLayout root
 * returned by getRoot.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FooterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayoutDelete;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final View viewDivider;

    /**
     * leftFrame becomes frameLayoutDelete and rightFrame becomes rightContainer; only the argument
     * order decides which frame lands in which field.
     */
    public FooterBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout leftFrame,
                         @NonNull FrameLayout rightFrame, @NonNull View dividerView) {
        this.root = rootLayout;
        this.frameLayoutDelete = leftFrame;
        this.rightContainer = rightFrame;
        this.viewDivider = dividerView;
    }

    @Override // app.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() { return this.root; }
}
