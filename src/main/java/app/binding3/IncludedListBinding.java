package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the layout that FlipperHostBinding includes as its includedList; nothing reads its views, only
 * the included layout's root is kept.
 */
public final class IncludedListBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public IncludedListBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
