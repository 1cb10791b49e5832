/*
 * Holds two TextViews: root, which getRoot returns, and secondTextView.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView secondTextView;

    /**
     * The two arguments share a type, so their order alone decides which one becomes the root.
     */
    public TextPairBinding(@NonNull TextView rootView, @NonNull TextView secondTextView) {
        this.root = rootView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
