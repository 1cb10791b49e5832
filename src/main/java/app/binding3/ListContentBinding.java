package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the layout that ListScreenBinding includes as its contentBinding; nothing reads its views, only
 * the included layout's root is kept.
 */
public final class ListContentBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ListContentBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
