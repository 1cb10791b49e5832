/*
 * Binds a FrameLayout root to the EmptyView found beneath it by id. bind performs one checked
 * lookup, throwing the exception that missing builds when the view is absent, then wraps both in
 * the holder.
 */
package ru.belmevo.trainings.databinding;

import android.view.View;
import android.widget.FrameLayout;

import ru.belmevo.commonui.presentation.views.EmptyView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * The empty view block of fragment_ui_kit_sample.xml.
 */
public final class UiKitSampleEmptyViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    private UiKitSampleEmptyViewBinding(@NonNull FrameLayout rootView, @NonNull EmptyView emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiKitSampleEmptyViewBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.emptyView;
        // The search skips the root, so the EmptyView has to be a descendant of the FrameLayout
        // and not the root itself.
        EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
        if (emptyView == null) throw missing(rootView, id);

        // Passing any root that is not a FrameLayout throws ClassCastException.
        return new UiKitSampleEmptyViewBinding((FrameLayout) rootView, emptyView);
    }

    /**
     * Returns the exception for bind to throw; the resource name makes the absent id readable in
     * the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
