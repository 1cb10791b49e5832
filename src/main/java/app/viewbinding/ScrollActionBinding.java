/*
 * Holds a nested scroll view root with an action button, two text views and a nested
 * IncludedSummaryBinding, all set once. getRoot returns the scroll view.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a NestedScrollView root with a button, an included binding, and text views.
 */
public final class ScrollActionBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * This is a binding object rather than a View, so the included layout's views are reached
     * through its members.
     */
    @NonNull
    public final IncludedSummaryBinding includedSummary;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * firstText and secondText share a type, so swapping those arguments compiles but swaps the
     * fields.
     */
    public ScrollActionBinding(
        @NonNull NestedScrollView rootView,
        @NonNull MaterialButton actionButton,
        @NonNull IncludedSummaryBinding includedSummary,
        @NonNull TextView firstText,
        @NonNull TextView secondText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.includedSummary = includedSummary;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
