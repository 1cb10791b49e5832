package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the layout that CoordinatorFlipperBinding includes as its contentBinding; nothing reads its views, only
 * the included layout's root is kept.
 */
public final class CoordinatorContentBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public CoordinatorContentBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
