/*
 * Holds typed references to the main form layout: a FrameLayout root with a scroll view, a content
 * column, a logo, a title, and a close button with its icon. inflate builds the layout without a
 * parent, and bind resolves the six children by id. bind throws with the resource name of the
 * first child it cannot find.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class ScrollBinding implements ViewBinding {
    /**
     * Bound to the content layout id in bind.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView title;

    /** The logo, the close button and its icon (kept under the names the form reads). */
    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final FrameLayout closeButton;

    @NonNull
    public final AppCompatImageView closeButtonIcon;

    /**
     * The argument order differs from the field order: root, content column, logo, scroll view,
     * close button, close icon, title.
     */
    public ScrollBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout frameLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.root = frameLayout;
        this.logoImageView = imageView;
        this.closeButton = frameLayout2;
        this.closeButtonIcon = appCompatImageView;
        this.linearLayout = linearLayout2;
        this.scrollView = nestedScrollView;
        this.title = appCompatTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates detached; callers must attach getRoot() to a container themselves.
     */
    @NonNull
    public static ScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ux_form_layout, null, false));
    }

    @NonNull
    public static ScrollBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a break leaves the block it still names the
        // view that was not found.
        int id;
        missingId: {
            // Lookups run content, logo, scroll view, close button, close icon, then title; if
            // both the logo and the title are absent, only the logo is reported.
            id = R.id.uxFormContentLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) break missingId;
            id = R.id.uxFormLogoImageView;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) break missingId;
            id = R.id.uxFormScrollView;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) break missingId;
            id = R.id.uxFormCloseButton;
            FrameLayout close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) break missingId;
            id = R.id.uxFormCloseButtonIcon;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) break missingId;
            id = R.id.uxFormTitleTextView;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            // Reached only when all six views were found; the cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new ScrollBinding((FrameLayout) rootView, linearLayout, logo, scroll, close, closeIcon, title);
        }
        // Runs only after a break; the message carries the full resource name of the id that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
