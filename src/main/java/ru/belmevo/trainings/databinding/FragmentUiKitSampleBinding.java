/*
 * Binds the UI kit sample layout: a toolbar plus five included sections, each wrapped in its own
 * nested binding. bind checks every lookup: it searches below rootView for each id in turn and
 * throws as soon as one is absent. Otherwise it hands the found view to that section's binding
 * class before building this object. missing turns the failing id into the exception message, so a
 * layout change that drops or renames an id fails at bind time with the resource's name.
 */
package ru.belmevo.trainings.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * Binding of fragment_ui_kit_sample.xml: the trainings UI kit sample screen (TrainingsUiKitSampleFragment).
 */
public final class FragmentUiKitSampleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final UiKitSampleProgressViewsBinding progressViews;

    @NonNull
    public final UiKitSampleCardViewsBinding cardViews;

    @NonNull
    public final UiKitSampleInputFieldsBinding inputFields;

    @NonNull
    public final UiKitSampleEmptyViewBinding emptyView;

    @NonNull
    public final UiKitSampleViewFlipperBinding viewFlipperContent;

    private FragmentUiKitSampleBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull UiKitSampleProgressViewsBinding progressViews, @NonNull UiKitSampleCardViewsBinding cardViews, @NonNull UiKitSampleInputFieldsBinding inputFields, @NonNull UiKitSampleEmptyViewBinding emptyView, @NonNull UiKitSampleViewFlipperBinding viewFlipperContent) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressViews = progressViews;
        this.cardViews = cardViews;
        this.inputFields = inputFields;
        this.emptyView = emptyView;
        this.viewFlipperContent = viewFlipperContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUiKitSampleBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so whichever check fails can pass it
        // to missing.
        int id = 0;
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) throw missing(rootView, id);
        id = R.id.progressViews;
        View progressViewsView = ViewBindings.findChildViewById(rootView, id);
        if (progressViewsView == null) throw missing(rootView, id);
        // The nested binding is created from the found view, which serves as that section's root.
        UiKitSampleProgressViewsBinding progressViews = UiKitSampleProgressViewsBinding.bind(progressViewsView);
        id = R.id.cardViews;
        View cardViewsView = ViewBindings.findChildViewById(rootView, id);
        if (cardViewsView == null) throw missing(rootView, id);
        UiKitSampleCardViewsBinding cardViews = UiKitSampleCardViewsBinding.bind(cardViewsView);
        id = R.id.inputFields;
        View inputFieldsView = ViewBindings.findChildViewById(rootView, id);
        if (inputFieldsView == null) throw missing(rootView, id);
        UiKitSampleInputFieldsBinding inputFields = UiKitSampleInputFieldsBinding.bind(inputFieldsView);
        // The field emptyView comes from the id emptyViewSample, so the field and id names differ
        // here.
        id = R.id.emptyViewSample;
        View emptyViewView = ViewBindings.findChildViewById(rootView, id);
        if (emptyViewView == null) throw missing(rootView, id);
        UiKitSampleEmptyViewBinding emptyView = UiKitSampleEmptyViewBinding.bind(emptyViewView);
        id = R.id.viewFlipperContent;
        View viewFlipperContentView = ViewBindings.findChildViewById(rootView, id);
        if (viewFlipperContentView == null) throw missing(rootView, id);
        UiKitSampleViewFlipperBinding viewFlipperContent = UiKitSampleViewFlipperBinding.bind(viewFlipperContentView);

        // Reached only when all six lookups succeeded; the root cast needs the layout's top view
        // to be a LinearLayout.
        return new FragmentUiKitSampleBinding((LinearLayout) rootView, toolbar, progressViews, cardViews, inputFields, emptyView, viewFlipperContent);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName gives the id's full package:type/entry name, for R.id.toolbar a name
        // ending in id/toolbar, which is appended to the fixed message.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
