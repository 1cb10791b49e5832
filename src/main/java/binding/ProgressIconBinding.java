/*
 * Holds an icon, a circular progress indicator, a message text and an overlay view inside a
 * FrameLayout root, stored as passed to the constructor.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class ProgressIconBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View overlay;

    /**
     * Parameter order matches field order; overlay is typed only as View, so any view can be
     * passed there.
     */
    public ProgressIconBinding(@NonNull FrameLayout root, @NonNull ImageView icon,
            @NonNull CircularProgressIndicator progress, @NonNull TextView messageText, @NonNull View overlay) {
        this.root = root;
        this.icon = icon;
        this.progress = progress;
        this.messageText = messageText;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
