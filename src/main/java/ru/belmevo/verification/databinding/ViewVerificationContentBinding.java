/*
 * Holds typed references to the eight views of the view_verification_content layout, whose root is
 * a LinearLayout: an image container, title, description, the PIN code field, an error text, a
 * view flipper, a timer text and the repeat-code button. It can be inflated on its own or bound to
 * an existing view, which is how FragmentVerificationBinding uses it for its content view. bind
 * checks the eight ids one after another and stops at the first absent one, throwing a
 * NullPointerException with that id's resource name.
 */
package ru.belmevo.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.PinCodeEditText;

public final class ViewVerificationContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayoutImage;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final PinCodeEditText pinCodeEditText;

    @NonNull
    public final TextView textViewError;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final TextView textViewTimer;

    @NonNull
    public final Button buttonRepeatCode;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ViewVerificationContentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintLayoutImage, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription, @NonNull PinCodeEditText pinCodeEditText, @NonNull TextView textViewError, @NonNull ViewFlipper viewFlipper, @NonNull TextView textViewTimer, @NonNull Button buttonRepeatCode) {
        this.rootView = rootView;
        this.constraintLayoutImage = constraintLayoutImage;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.pinCodeEditText = pinCodeEditText;
        this.textViewError = textViewError;
        this.viewFlipper = viewFlipper;
        this.textViewTimer = textViewTimer;
        this.buttonRepeatCode = buttonRepeatCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and nothing attached.
     */
    @NonNull
    public static ViewVerificationContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVerificationContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below rather than by the inflater, so the inflater
        // returns this layout's own root, not the parent, and bind gets that root.
        View root = inflater.inflate(R.layout.view_verification_content, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVerificationContentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so a break leaves id on the failed view: with everything
        // up to pinCodeEditText found and textViewError absent, the exception text ends in
        // id/textViewError.
        missingId: {
            id = R.id.constraintLayoutImage;
            ConstraintLayout constraintLayoutImage = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutImage == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.pinCodeEditText;
            PinCodeEditText pinCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeEditText == null) {
                break missingId;
            }

            id = R.id.textViewError;
            TextView textViewError = ViewBindings.findChildViewById(rootView, id);
            if (textViewError == null) {
                break missingId;
            }

            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.textViewTimer;
            TextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
            if (textViewTimer == null) {
                break missingId;
            }

            id = R.id.buttonRepeatCode;
            Button buttonRepeatCode = ViewBindings.findChildViewById(rootView, id);
            if (buttonRepeatCode == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views; the root must be a LinearLayout
            // for the cast.
            return new ViewVerificationContentBinding((LinearLayout) rootView, constraintLayoutImage, textViewTitle, textViewDescription, pinCodeEditText, textViewError, viewFlipper, textViewTimer, buttonRepeatCode);
        }
        // getResourceName gives the package:type/entry form, so the message names the view by name
        // rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
