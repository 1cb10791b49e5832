package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the layout that ToolbarFlipperBinding includes as its contentBinding; nothing reads its views, only
 * the included layout's root is kept.
 */
public final class ToolbarFlipperContentBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ToolbarFlipperContentBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
