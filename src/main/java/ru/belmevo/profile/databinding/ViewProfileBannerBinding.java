/*
 * Binds an already inflated view_profile_banner hierarchy and offers no inflate of its own. The
 * caller must inflate the layout into its own container first, then pass that container to bind,
 * which only looks up the image view.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding of view_profile_banner (a merge layout): the banner's picture inside ProfileBannerView. */
public final class ViewProfileBannerBinding implements ViewBinding {
    /**
     * Stored exactly as passed to bind, with no cast, so any View type is accepted as the root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageView;

    private ViewProfileBannerBinding(@NonNull View rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProfileBannerBinding bind(@NonNull View rootView) {
        // Looked up with findViewById on the root itself rather than through ViewBindings. With a
        // single required view, the throw is direct and no labelled block is needed.
        ImageView imageView = rootView.findViewById(R.id.imageView);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageView)));
        }
        return new ViewProfileBannerBinding(rootView, imageView);
    }
}
