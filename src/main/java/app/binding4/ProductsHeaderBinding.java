package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the layout that ContainerListBinding includes as its sectionBinding; nothing reads its views, only
 * the included layout's root is kept.
 */
public final class ProductsHeaderBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ProductsHeaderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
