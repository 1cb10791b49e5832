package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the layout that ScrollScreenBinding includes as its includedBinding; nothing reads its views, only
 * the included layout's root is kept.
 */
public final class ApiCatalogItem implements ViewBinding {
    @NonNull
    public final View rootView;

    public ApiCatalogItem(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
