/*
 * Holds a root View, set from the constructor's first argument, and returns it from getRoot.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ViewTextBinding implements ViewBinding {

    /**
     * Typed as plain View, so callers need a cast for type-specific methods.
     */
    @NonNull
    public final View rootView;

    public ViewTextBinding(@NonNull View rootView, @NonNull TextView textView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
