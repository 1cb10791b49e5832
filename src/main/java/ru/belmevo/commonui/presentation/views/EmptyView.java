/*
 * Builds a vertical, centred block from the sm_ui_view_empty layout and keeps references to its
 * image, animation, title, comment and button. Every setter both updates a child and sets its
 * visibility, so a child shows only while it has content. For text, null and an empty string both
 * count as no content. For the image and the animation, resource 0 counts as none. The button's
 * text can be set before it appears: only setEmptyButtonListener (directly or through
 * setEmptyButton) shows or hides it.
 */
package ru.belmevo.commonui.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kz.belmevo.android.app.R;

/**
 * The empty state of a list: an image or an animation, a title, a comment and a button. Parts left
 * empty (0 or no text) are hidden; the button shows once it has a listener. A layout may give the title and the
 * button's text (app:emptyTitle, app:emptyButtonText).
 */
public class EmptyView extends LinearLayout {

    private final ImageView imageView;
    private final LottieAnimationView animationView;
    private final TextView titleView;
    private final TextView commentView;
    private final Button button;
    /**
     * The last image resource passed in, with 0 meaning none; it is stored here only so that
     * getEmptyImage can return it.
     */
    @DrawableRes
    private int emptyImage;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // attachToRoot true places the layout's children inside this LinearLayout, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.sm_ui_view_empty, this, true);
        imageView = findViewById(R.id.emptyImage);
        animationView = findViewById(R.id.emptyAnimation);
        titleView = findViewById(R.id.emptyTitle);
        commentView = findViewById(R.id.emptyComment);
        button = findViewById(R.id.emptyButton);
        // With the one-argument constructor attrs is null; no attributes are read, and both
        // getText calls return null.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        // The title goes through setEmptyTitle, so a layout without app:emptyTitle leaves the
        // title hidden.
        setEmptyTitle(a.getText(R.styleable.EmptyView_emptyTitle));
        // The button text is set straight away and does not change the button's visibility, which
        // waits for a listener.
        button.setText(a.getText(R.styleable.EmptyView_emptyButtonText));
        // The TypedArray is recycled once both values have been read; it must not be used after
        // this.
        a.recycle();
    }

    public CharSequence getEmptyTitle() {
        return titleView.getText();
    }

    public void setEmptyTitle(@Nullable CharSequence title) {
        setText(titleView, title);
    }

    public void setEmptyTitle(@StringRes int titleRes) {
        // 0 is mapped to null, which hides the title instead of calling getString with 0.
        setText(titleView, titleRes == 0 ? null : getContext().getString(titleRes));
    }

    public CharSequence getEmptyComment() {
        return commentView.getText();
    }

    public void setEmptyComment(@Nullable CharSequence comment) {
        setText(commentView, comment);
    }

    public void setEmptyComment(@StringRes int commentRes) {
        setText(commentView, commentRes == 0 ? null : getContext().getString(commentRes));
    }

    public int getEmptyImage() {
        return emptyImage;
    }

    public void setEmptyImage(@DrawableRes int imageRes) {
        emptyImage = imageRes;
        if (imageRes == 0) {
            imageView.setImageDrawable(null);
            imageView.setVisibility(GONE);
        } else {
            imageView.setImageResource(imageRes);
            imageView.setVisibility(VISIBLE);
        }
    }

    public void setEmptyAnimation(@RawRes int animationRes) {
        if (animationRes == 0) {
            // Cancelling keeps a hidden animation from going on playing.
            animationView.cancelAnimation();
            animationView.setVisibility(GONE);
        } else {
            animationView.setAnimation(animationRes);
            animationView.setVisibility(VISIBLE);
            // Playback starts as soon as a non-zero animation is set, using whatever repeat count
            // setIsLoop last gave.
            animationView.playAnimation();
        }
    }

    public void setEmptyButtonListener(@Nullable Function0<Unit> listener) {
        if (listener == null) {
            button.setOnClickListener(null);
            button.setVisibility(GONE);
        } else {
            // The Kotlin function is wrapped as a click listener, and the view that was clicked is
            // ignored.
            button.setOnClickListener(v -> listener.invoke());
            button.setVisibility(VISIBLE);
        }
    }

    /** Whether the animation plays over and over (true) or once. */
    public void setIsLoop(boolean loop) {
        // A repeat count of 0 means the animation plays through once and then stops.
        animationView.setRepeatCount(loop ? com.airbnb.lottie.LottieDrawable.INFINITE : 0);
    }

    /** Shows the button with the given text; a tap calls the listener. */
    public void setEmptyButton(@StringRes int textRes, @Nullable Function0<Unit> listener) {
        // The text is set before the listener, so the button never shows with its old text.
        button.setText(textRes);
        setEmptyButtonListener(listener);
    }

    private static void setText(TextView view, @Nullable CharSequence text) {
        view.setText(text);
        // The text is set even when it hides the view, so the getters return exactly what was last
        // set.
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }
}
