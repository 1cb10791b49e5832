/*
 * Holds typed references to the views of the screenshot-taking screen: a ConstraintLayout root,
 * the MaterialCardView backdrop, the buttons' LinearLayout with the cancel and take
 * FloatingActionButtons, the hint text and two pointer images. Unlike the other bindings here it
 * has no inflate or bind. Its public constructor takes views the caller has already found and
 * stores them as given; the @NonNull marks are annotations only and perform no check.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

/** The screen over which a screenshot is taken: the framing card, the hint and pointers, cancel and take. */
public final class TakeScreenshotDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView uxFormTakeScreenshotBackground;

    @NonNull
    public final LinearLayout uxFormTakeScreenshotButtonsLayout;

    @NonNull
    public final FloatingActionButton uxFormTakeScreenshotCancelButton;

    @NonNull
    public final TextView uxFormTakeScreenshotHinttextView;

    /**
     * uxFormTakeScreenshotRootLayout is a field of its own; nothing here makes it the same view as
     * rootView, which is the one getRoot returns.
     */
    @NonNull
    public final ConstraintLayout uxFormTakeScreenshotRootLayout;

    @NonNull
    public final ImageView uxFormTakeScreenshotPointerHandIcon;

    @NonNull
    public final ImageView uxFormTakeScreenshotPointerIcon;

    @NonNull
    public final FloatingActionButton uxFormTakeScreenshotTakeButton;

    /**
     * The argument order must match the fields, since several share a type (two ConstraintLayouts,
     * two FloatingActionButtons, two ImageViews) and swapping them still compiles.
     */
    public TakeScreenshotDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView uxFormTakeScreenshotBackground,
            @NonNull LinearLayout uxFormTakeScreenshotButtonsLayout, @NonNull FloatingActionButton uxFormTakeScreenshotCancelButton,
            @NonNull TextView uxFormTakeScreenshotHinttextView, @NonNull ConstraintLayout uxFormTakeScreenshotRootLayout,
            @NonNull ImageView uxFormTakeScreenshotPointerHandIcon, @NonNull ImageView uxFormTakeScreenshotPointerIcon,
            @NonNull FloatingActionButton uxFormTakeScreenshotTakeButton) {
        this.rootView = rootView;
        this.uxFormTakeScreenshotBackground = uxFormTakeScreenshotBackground;
        this.uxFormTakeScreenshotButtonsLayout = uxFormTakeScreenshotButtonsLayout;
        this.uxFormTakeScreenshotCancelButton = uxFormTakeScreenshotCancelButton;
        this.uxFormTakeScreenshotHinttextView = uxFormTakeScreenshotHinttextView;
        this.uxFormTakeScreenshotRootLayout = uxFormTakeScreenshotRootLayout;
        this.uxFormTakeScreenshotPointerHandIcon = uxFormTakeScreenshotPointerHandIcon;
        this.uxFormTakeScreenshotPointerIcon = uxFormTakeScreenshotPointerIcon;
        this.uxFormTakeScreenshotTakeButton = uxFormTakeScreenshotTakeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This returns the first constructor argument, whichever view the caller passed there.
        return rootView;
    }
}
