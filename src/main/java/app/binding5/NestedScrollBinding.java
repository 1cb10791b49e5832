/*
 * Holds a NestedScrollView as its only field and returns it from getRoot.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class NestedScrollBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    public NestedScrollBinding(@NonNull NestedScrollView nestedScrollView, @NonNull TextView label) {
        this.rootView = nestedScrollView;
    }

    /**
     * Returns the scroll container itself, so attaching the root adds it together with everything
     * inside it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
