/*
 * Binding for a FrameLayout placeholder whose only kept view is its root. getRoot returns that
 * frame, and any inner view must be looked up from it directly.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class PlaceholderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    // The image views are accepted but not kept.
    public PlaceholderBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.root = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
