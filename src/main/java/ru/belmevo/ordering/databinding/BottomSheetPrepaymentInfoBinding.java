/*
 * Holds typed references to the views of the bottom_sheet_prepayment_info layout. inflate builds
 * the view tree and hands its root to bind, which looks up the title, description and button by id
 * and fails at once if any is absent; callers then read the public fields and getRoot.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** The prepayment reminder sheet: title, text and OK. */
public final class BottomSheetPrepaymentInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final Button buttonOk;

    private BottomSheetPrepaymentInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription, @NonNull Button buttonOk) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.buttonOk = buttonOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPrepaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPrepaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root's layout params be resolved
        // from parent, while the addView below keeps the returned view the layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.bottom_sheet_prepayment_info, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPrepaymentInfoBinding bind(@NonNull View rootView) {
        String missingId = null;
        // findChildViewById searches only below rootView, so an id on rootView itself is not
        // matched; the checks run in field order and the first absent view throws with its
        // resource name.
        TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
        if (textViewTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewTitle));
        }
        TextView textViewDescription = ViewBindings.findChildViewById(rootView, R.id.textViewDescription);
        if (textViewDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewDescription));
        }
        Button buttonOk = ViewBindings.findChildViewById(rootView, R.id.buttonOk);
        if (buttonOk == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonOk));
        }
        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new BottomSheetPrepaymentInfoBinding((LinearLayout) rootView, textViewTitle, textViewDescription, buttonOk);
    }
}
