/*
 * Exposes the views of the create review screen: the toolbar, a state flipper, a scroll view, the
 * reviewed product header, a divider and the form content. Only the three-argument inflate exists
 * here, so callers always pass a parent and an attach flag. bind resolves six ids in order, wraps
 * two includes in their own bindings, and throws naming the first id not found. Every field of a
 * returned instance is final and non-null.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/**
 * Binding of fragment_create_review.xml: the new review form (toolbar, the reviewed product on top, the form below it).
 */
public final class FragmentCreateReviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Despite the field name, bind looks this view up by R.id.stateViewFlipperCreateReview, not by
     * R.id.stateViewFlipper.
     */
    @NonNull
    public final StateViewFlipper stateViewFlipperCreateReview;

    @NonNull
    public final NestedScrollView nestedScrollViewCreateReview;

    /**
     * Binding for the product header include, built from the view with id headerProductInfo.
     */
    @NonNull
    public final HeaderCreateReviewProductBinding headerProductInfo;

    /**
     * Typed as a plain View, so bind accepts a view of any type carrying R.id.dividerHeader.
     */
    @NonNull
    public final View dividerHeader;

    @NonNull
    public final ContentCreateReviewBinding contentCreateReview;

    private FragmentCreateReviewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull StateViewFlipper stateViewFlipperCreateReview, @NonNull NestedScrollView nestedScrollViewCreateReview, @NonNull HeaderCreateReviewProductBinding headerProductInfo, @NonNull View dividerHeader, @NonNull ContentCreateReviewBinding contentCreateReview) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipperCreateReview = stateViewFlipperCreateReview;
        this.nestedScrollViewCreateReview = nestedScrollViewCreateReview;
        this.headerProductInfo = headerProductInfo;
        this.dividerHeader = dividerHeader;
        this.contentCreateReview = contentCreateReview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root itself afterwards. parent may be null only
        // when attachToParent is false; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_create_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateReviewBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is toolbar, flipper, scroll view, header, divider, then content. The
        // first miss ends the block with id still set to that view's id.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.stateViewFlipperCreateReview;
            StateViewFlipper stateViewFlipperCreateReview = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipperCreateReview == null) {
                break missingId;
            }
            id = R.id.nestedScrollViewCreateReview;
            NestedScrollView nestedScrollViewCreateReview = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollViewCreateReview == null) {
                break missingId;
            }
            id = R.id.headerProductInfo;
            View headerProductInfoView = ViewBindings.findChildViewById(rootView, id);
            if (headerProductInfoView == null) {
                break missingId;
            }
            // The header is wrapped before the divider lookup, so a missing divider is reported
            // only after the header include has been bound.
            HeaderCreateReviewProductBinding headerProductInfo = HeaderCreateReviewProductBinding.bind(headerProductInfoView);
            id = R.id.dividerHeader;
            View dividerHeader = ViewBindings.findChildViewById(rootView, id);
            if (dividerHeader == null) {
                break missingId;
            }
            id = R.id.contentCreateReview;
            View contentCreateReviewView = ViewBindings.findChildViewById(rootView, id);
            if (contentCreateReviewView == null) {
                break missingId;
            }
            ContentCreateReviewBinding contentCreateReview = ContentCreateReviewBinding.bind(contentCreateReviewView);
            // The cast requires a LinearLayout root, or it throws ClassCastException.
            return new FragmentCreateReviewBinding((LinearLayout) rootView, toolbar, stateViewFlipperCreateReview, nestedScrollViewCreateReview, headerProductInfo, dividerHeader, contentCreateReview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
