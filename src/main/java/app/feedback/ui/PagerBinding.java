/*
 * Holds typed references to a paged screen's views: root, container, content, navigation title and
 * a ViewPager2.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class PagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView navigationTitle;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments map in order to root, an image that is not stored, container, title, content and
     * pager.
     */
    public PagerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout3, @NonNull ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.container = constraintLayout2;
        this.navigationTitle = textView;
        this.content = constraintLayout3;
        this.viewPager = viewPager2;
    }

    /**
     * Returns the outer ConstraintLayout, which is a separate layout from container and content.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
