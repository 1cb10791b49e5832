package app.feedback.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ThumbBinding implements ViewBinding {
    @NonNull
    public final ImageView thumbDown;

    @NonNull
    public final ImageView thumbUp;

    @NonNull
    public final TextView thumbValue;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The order is root, up image, value text, down image. Both thumbs are ImageViews, so swapping
     * them compiles but flips the controls.
     */
    public ThumbBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2) {
        this.root = constraintLayout;
        this.thumbUp = imageView;
        this.thumbValue = textView;
        this.thumbDown = imageView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
