package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the layout that ToolbarListBinding includes as its itemBinding; nothing reads its views, only
 * the included layout's root is kept.
 */
public final class ItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
