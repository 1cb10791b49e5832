/*
 * Holds typed references to one layout's views: a LinearLayout root plus a ShapeableImageView and
 * a TextView. The class looks nothing up itself; the caller passes views that are already found,
 * and the final fields keep them for the life of the binding.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class AvatarTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final TextView textView;

    public AvatarTextBinding(@NonNull LinearLayout rootView,
                             @NonNull ShapeableImageView imageView, @NonNull TextView textView) {
        this.root = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
