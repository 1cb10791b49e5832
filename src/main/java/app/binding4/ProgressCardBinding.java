/*
 * Collects the views of a layout rooted at a MaterialCardView: two FrameLayouts, two ImageViews
 * and a CircularProgressIndicator. The caller locates every view and passes it in; the binding
 * keeps the references and returns the card from getRoot.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class ProgressCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * The frames and the images come in same-typed pairs, so only argument position decides which
     * is first and which is second; a swap compiles silently.
     */
    public ProgressCardBinding(@NonNull MaterialCardView rootView,
                               @NonNull FrameLayout firstFrame,
                               @NonNull FrameLayout secondFrame,
                               @NonNull ImageView firstImage,
                               @NonNull ImageView secondImage, @NonNull CircularProgressIndicator progressIndicator) {
        this.root = rootView;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.progressIndicator = progressIndicator;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
