package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the layout that CoordinatorToolbarBinding2 includes as its section; nothing reads its views, only
 * the included layout's root is kept.
 */
public final class Feedback implements ViewBinding {
    @NonNull
    public final View rootView;

    public Feedback(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
