/*
 * Ties the horizontal paging-state item layout to typed fields for its retry button and its
 * progress bar. inflate always inflates without attaching. It adds the root to the parent itself
 * when asked, then passes the view to bind. bind finds each required child by id and builds the
 * binding. The root must be a FrameLayout, since bind casts it. A child that is not found makes
 * bind throw a NullPointerException that names the missing id.
 */
package ru.belmevo.commonarchitecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * Binding of sm_arch_item_horizontal_page_state.xml: the page-state item of paged lists, with its retry button
 * and progress bar.
 */
public final class SmArchItemHorizontalPageStateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button buttonPagingRetry;

    @NonNull
    public final ProgressBar progressBarPagingLoading;

    private SmArchItemHorizontalPageStateBinding(@NonNull FrameLayout rootView, @NonNull Button buttonPagingRetry,
            @NonNull ProgressBar progressBarPagingLoading) {
        this.rootView = rootView;
        this.buttonPagingRetry = buttonPagingRetry;
        this.progressBarPagingLoading = progressBarPagingLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmArchItemHorizontalPageStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent but false still gives the root the parent's layout params, and it
        // returns the item's own root rather than the parent.
        View root = inflater.inflate(R.layout.sm_arch_item_horizontal_page_state, parent, false);
        if (attachToParent) {
            // A caller that asks for attachment must pass a non-null parent, because it is
            // dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmArchItemHorizontalPageStateBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so after a break it is the id of the missing
        // view.
        int id;
        // Any lookup that returns null leaves the labelled block and skips the constructor, going
        // to the shared error path below.
        missingId: {
            id = R.id.buttonPagingRetry;
            Button buttonPagingRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonPagingRetry == null) {
                break missingId;
            }

            id = R.id.progressBarPagingLoading;
            ProgressBar progressBarPagingLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPagingLoading == null) {
                break missingId;
            }

            return new SmArchItemHorizontalPageStateBinding((FrameLayout) rootView, buttonPagingRetry,
                    progressBarPagingLoading);
        }
        // The numeric id becomes its full resource name, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
