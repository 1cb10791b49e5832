/*
 * Wraps a layout whose only view is a PhotoView; it is kept typed in root and returned as a plain
 * View by getRoot.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;

public final class PhotoBinding implements ViewBinding {
    @NonNull
    public final PhotoView root;

    public PhotoBinding(@NonNull PhotoView rootView) {
        this.root = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
