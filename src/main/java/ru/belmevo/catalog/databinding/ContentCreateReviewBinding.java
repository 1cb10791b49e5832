/*
 * Wraps the inflated review-creation layout as one object whose public final fields give typed
 * access to twenty of its child views. inflate builds the view tree from the layout and hands the
 * root to bind. bind looks up each child by id in a fixed order and throws at the first id it
 * cannot find. Otherwise it passes the root and every child to the private constructor. Callers
 * read the views through the fields and the root through getRoot. Nothing here sets text,
 * listeners, layout managers or adapters.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/**
 * Binding of the new review form (fragment_create_review.xml, contentCreateReview): rating, rating details, texts, recommendation, photos, author details, name and city, "hide my data", the rules' consent and "send".
 */
public final class ContentCreateReviewBinding implements ViewBinding {
    /**
     * The layout's root, kept private and exposed through getRoot. bind casts the view it receives
     * to LinearLayout only after all child lookups succeed, so a root of another type fails there
     * with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once by the constructor from bind's lookup and never reassigned. bind builds no object
     * while any looked-up view is absent, so no field of a built instance is null.
     */
    @NonNull
    public final RatingBar ratingBarSummaryRating;

    @NonNull
    public final TextView textViewSummaryRating;

    /**
     * One of three RecyclerViews in this form. No layout manager or adapter is attached here, so
     * it shows no items until the code using the binding sets them.
     */
    @NonNull
    public final RecyclerView recyclerViewProductDetails;

    /**
     * The three ValidationTextInputLayout fields for the review texts are each found by their own
     * id in the same single pass as every other view.
     */
    @NonNull
    public final ValidationTextInputLayout textInputLayoutReviewBody;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutReviewProc;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutReviewCons;

    @NonNull
    public final SwitchCompat switchRecommendation;

    @NonNull
    public final TextView textViewAddPhotos;

    @NonNull
    public final RecyclerView recyclerViewProductPhotos;

    @NonNull
    public final RecyclerView recyclerViewAuthorDetails;

    /**
     * The name's input layout and its EditText are looked up by two separate ids, so the layout
     * must declare both ids. Each field then refers to a different view.
     */
    @NonNull
    public final ValidationTextInputLayout textInputLayoutReviewerName;

    @NonNull
    public final EditText editTextReviewerName;

    /**
     * Paired with editTextReviewerCity in the same way as the name fields: two ids, two lookups,
     * two fields.
     */
    @NonNull
    public final ValidationTextInputLayout textInputLayoutReviewerCity;

    @NonNull
    public final EditText editTextReviewerCity;

    /**
     * Typed as a plain View, so only View members such as click listeners are available on it
     * without a cast. Any view class with this id passes the lookup.
     */
    @NonNull
    public final View viewCityClickableArea;

    @NonNull
    public final SwitchCompat switchViewHideMyData;

    @NonNull
    public final TextView textViewHideMyDataHint;

    @NonNull
    public final CheckBox checkboxRulesAgreement;

    @NonNull
    public final TextView textViewRulesAgreement;

    /**
     * bind requires the view with this id to be a StatefulMaterialButton. A plain button with the
     * same id would fail with ClassCastException at its lookup.
     */
    @NonNull
    public final StatefulMaterialButton buttonCreateReview;

    /**
     * Private, so instances come only from bind, either directly or through inflate. It stores its
     * arguments without checks and relies on bind's null tests having passed.
     */
    private ContentCreateReviewBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBarSummaryRating, @NonNull TextView textViewSummaryRating, @NonNull RecyclerView recyclerViewProductDetails, @NonNull ValidationTextInputLayout textInputLayoutReviewBody, @NonNull ValidationTextInputLayout textInputLayoutReviewProc, @NonNull ValidationTextInputLayout textInputLayoutReviewCons, @NonNull SwitchCompat switchRecommendation, @NonNull TextView textViewAddPhotos, @NonNull RecyclerView recyclerViewProductPhotos, @NonNull RecyclerView recyclerViewAuthorDetails, @NonNull ValidationTextInputLayout textInputLayoutReviewerName, @NonNull EditText editTextReviewerName, @NonNull ValidationTextInputLayout textInputLayoutReviewerCity, @NonNull EditText editTextReviewerCity, @NonNull View viewCityClickableArea, @NonNull SwitchCompat switchViewHideMyData, @NonNull TextView textViewHideMyDataHint, @NonNull CheckBox checkboxRulesAgreement, @NonNull TextView textViewRulesAgreement, @NonNull StatefulMaterialButton buttonCreateReview) {
        this.rootView = rootView;
        this.ratingBarSummaryRating = ratingBarSummaryRating;
        this.textViewSummaryRating = textViewSummaryRating;
        this.recyclerViewProductDetails = recyclerViewProductDetails;
        this.textInputLayoutReviewBody = textInputLayoutReviewBody;
        this.textInputLayoutReviewProc = textInputLayoutReviewProc;
        this.textInputLayoutReviewCons = textInputLayoutReviewCons;
        this.switchRecommendation = switchRecommendation;
        this.textViewAddPhotos = textViewAddPhotos;
        this.recyclerViewProductPhotos = recyclerViewProductPhotos;
        this.recyclerViewAuthorDetails = recyclerViewAuthorDetails;
        this.textInputLayoutReviewerName = textInputLayoutReviewerName;
        this.editTextReviewerName = editTextReviewerName;
        this.textInputLayoutReviewerCity = textInputLayoutReviewerCity;
        this.editTextReviewerCity = editTextReviewerCity;
        this.viewCityClickableArea = viewCityClickableArea;
        this.switchViewHideMyData = switchViewHideMyData;
        this.textViewHideMyDataHint = textViewHideMyDataHint;
        this.checkboxRulesAgreement = checkboxRulesAgreement;
        this.textViewRulesAgreement = textViewRulesAgreement;
        this.buttonCreateReview = buttonCreateReview;
    }

    /**
     * Returns the same LinearLayout given to the constructor, that is, the view inflate created or
     * the view passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent here, so callers always pass parent and
     * attachToParent. parent may be null only when attachToParent is false, because addView is
     * then called on it.
     */
    @NonNull
    public static ContentCreateReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater resolve the root's layout
        // parameters against parent. The decision to attach is left to the branch below.
        View root = inflater.inflate(R.layout.fragment_create_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view in the freshly inflated tree surfaces from here as bind's
        // NullPointerException.
        return bind(root);
    }

    @NonNull
    public static ContentCreateReviewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labeled block so the
        // code after the block can still read which id failed.
        int id;
        // The labeled block gives a single exit for missing views: each failed lookup breaks out
        // of it and skips the return, so control passes the block's end only on failure. Java
        // keeps labels and variables in separate namespaces, so this label and the later String of
        // the same name do not clash.
        missingId: {
            // ViewBindings.findChildViewById searches below rootView, and its result is cast to
            // the variable's type on assignment. A view of another class with this id therefore
            // throws ClassCastException here rather than yielding null.
            id = R.id.ratingBarSummaryRating;
            RatingBar ratingBarSummaryRating = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarSummaryRating == null) {
                break missingId;
            }
            // Example: if the layout has the rating bar but no view with this id, id already holds
            // R.id.textViewSummaryRating when the test fails. The message therefore names this id
            // and not the rating bar's.
            id = R.id.textViewSummaryRating;
            TextView textViewSummaryRating = ViewBindings.findChildViewById(rootView, id);
            if (textViewSummaryRating == null) {
                break missingId;
            }
            id = R.id.recyclerViewProductDetails;
            RecyclerView recyclerViewProductDetails = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProductDetails == null) {
                break missingId;
            }
            id = R.id.textInputLayoutReviewBody;
            ValidationTextInputLayout textInputLayoutReviewBody = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutReviewBody == null) {
                break missingId;
            }
            id = R.id.textInputLayoutReviewProc;
            ValidationTextInputLayout textInputLayoutReviewProc = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutReviewProc == null) {
                break missingId;
            }
            id = R.id.textInputLayoutReviewCons;
            ValidationTextInputLayout textInputLayoutReviewCons = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutReviewCons == null) {
                break missingId;
            }
            id = R.id.switchRecommendation;
            SwitchCompat switchRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (switchRecommendation == null) {
                break missingId;
            }
            id = R.id.textViewAddPhotos;
            TextView textViewAddPhotos = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddPhotos == null) {
                break missingId;
            }
            id = R.id.recyclerViewProductPhotos;
            RecyclerView recyclerViewProductPhotos = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProductPhotos == null) {
                break missingId;
            }
            id = R.id.recyclerViewAuthorDetails;
            RecyclerView recyclerViewAuthorDetails = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAuthorDetails == null) {
                break missingId;
            }
            id = R.id.textInputLayoutReviewerName;
            ValidationTextInputLayout textInputLayoutReviewerName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutReviewerName == null) {
                break missingId;
            }
            // The EditText is found from rootView directly, not from inside the input layout
            // above. It only needs to exist somewhere below the root.
            id = R.id.editTextReviewerName;
            EditText editTextReviewerName = ViewBindings.findChildViewById(rootView, id);
            if (editTextReviewerName == null) {
                break missingId;
            }
            id = R.id.textInputLayoutReviewerCity;
            ValidationTextInputLayout textInputLayoutReviewerCity = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutReviewerCity == null) {
                break missingId;
            }
            id = R.id.editTextReviewerCity;
            EditText editTextReviewerCity = ViewBindings.findChildViewById(rootView, id);
            if (editTextReviewerCity == null) {
                break missingId;
            }
            id = R.id.viewCityClickableArea;
            View viewCityClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (viewCityClickableArea == null) {
                break missingId;
            }
            id = R.id.switchViewHideMyData;
            SwitchCompat switchViewHideMyData = ViewBindings.findChildViewById(rootView, id);
            if (switchViewHideMyData == null) {
                break missingId;
            }
            id = R.id.textViewHideMyDataHint;
            TextView textViewHideMyDataHint = ViewBindings.findChildViewById(rootView, id);
            if (textViewHideMyDataHint == null) {
                break missingId;
            }
            id = R.id.checkboxRulesAgreement;
            CheckBox checkboxRulesAgreement = ViewBindings.findChildViewById(rootView, id);
            if (checkboxRulesAgreement == null) {
                break missingId;
            }
            id = R.id.textViewRulesAgreement;
            TextView textViewRulesAgreement = ViewBindings.findChildViewById(rootView, id);
            if (textViewRulesAgreement == null) {
                break missingId;
            }
            id = R.id.buttonCreateReview;
            // This is the last check, so reaching the return below means all twenty lookups found
            // a view.
            StatefulMaterialButton buttonCreateReview = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreateReview == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order exactly. Swapping two of the same
            // type, such as two RecyclerViews, would compile but bind the wrong views to the
            // fields.
            return new ContentCreateReviewBinding((LinearLayout) rootView, ratingBarSummaryRating, textViewSummaryRating, recyclerViewProductDetails, textInputLayoutReviewBody, textInputLayoutReviewProc, textInputLayoutReviewCons, switchRecommendation, textViewAddPhotos, recyclerViewProductPhotos, recyclerViewAuthorDetails, textInputLayoutReviewerName, editTextReviewerName, textInputLayoutReviewerCity, editTextReviewerCity, viewCityClickableArea, switchViewHideMyData, textViewHideMyDataHint, checkboxRulesAgreement, textViewRulesAgreement, buttonCreateReview);
        }
        // getResourceName turns the numeric id into its package:type/entry form for a readable
        // crash message. It throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // One exception type covers every missing child, and the message carries the only detail
        // about which one it was.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
