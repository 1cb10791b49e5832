/*
 * Holds typed references to the views of the view_create_appeal layout, whose root must be a
 * LinearLayout. The three-argument inflate inflates that layout, optionally adds it to a parent,
 * and hands the root to bind. bind resolves 22 child views by id in field order and stops at the
 * first one absent. It then throws a NullPointerException that names that id. After bind succeeds,
 * every public field is non-null and final, so callers can use the views without null checks. The
 * binding holds no other state and calls no methods on the views it stores.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.InformationCheckboxView;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;
import ru.belmevo.profile.presentation.views.PhoneEditText;

/** Binding for R.layout.view_create_appeal: the appeal form (subject, contacts, order number, message, consent, send). */
public final class ViewCreateAppealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewResponseInfo;

    @NonNull
    public final ConstraintLayout constraintLayoutAppealSubject;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutAppealSubject;

    @NonNull
    public final EditText editTextAppealSubject;

    /**
     * Declared as plain View, so any view class carrying this id satisfies the lookup in bind.
     */
    @NonNull
    public final View viewSubjectClickableArea;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutName;

    @NonNull
    public final EditText editTextName;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutPhone;

    /**
     * Typed as the project's PhoneEditText. If the view with this id is of another class, the
     * typed assignment in bind fails with ClassCastException rather than returning null.
     */
    @NonNull
    public final PhoneEditText editTextPhone;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutEmail;

    @NonNull
    public final EditText editTextEmail;

    @NonNull
    public final FrameLayout frameLayoutOrderNumber;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutOrderNumber;

    @NonNull
    public final EditText editTextOrderNumber;

    @NonNull
    public final Button buttonOrders;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutMessage;

    @NonNull
    public final EditText editTextMessage;

    @NonNull
    public final LinearLayout linearLayoutCheckbox;

    @NonNull
    public final CheckBox checkboxSendToManager;

    /**
     * Spelled with a capital B, matching R.id.checkBoxPrivacyPolicy; the confirm-phone binding
     * uses checkboxPrivacyPolicy with its own id, so the two are not interchangeable.
     */
    @NonNull
    public final InformationCheckboxView checkBoxPrivacyPolicy;

    @NonNull
    public final TextView textViewPrivacyPolicy;

    @NonNull
    public final StatefulMaterialButton buttonSend;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor just stores the 23 references.
     */
    private ViewCreateAppealBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewResponseInfo, @NonNull ConstraintLayout constraintLayoutAppealSubject, @NonNull ValidationTextInputLayout textInputLayoutAppealSubject, @NonNull EditText editTextAppealSubject, @NonNull View viewSubjectClickableArea, @NonNull ValidationTextInputLayout textInputLayoutName, @NonNull EditText editTextName, @NonNull ValidationTextInputLayout textInputLayoutPhone, @NonNull PhoneEditText editTextPhone, @NonNull ValidationTextInputLayout textInputLayoutEmail, @NonNull EditText editTextEmail, @NonNull FrameLayout frameLayoutOrderNumber, @NonNull ValidationTextInputLayout textInputLayoutOrderNumber, @NonNull EditText editTextOrderNumber, @NonNull Button buttonOrders, @NonNull ValidationTextInputLayout textInputLayoutMessage, @NonNull EditText editTextMessage, @NonNull LinearLayout linearLayoutCheckbox, @NonNull CheckBox checkboxSendToManager, @NonNull InformationCheckboxView checkBoxPrivacyPolicy, @NonNull TextView textViewPrivacyPolicy, @NonNull StatefulMaterialButton buttonSend) {
        this.rootView = rootView;
        this.textViewResponseInfo = textViewResponseInfo;
        this.constraintLayoutAppealSubject = constraintLayoutAppealSubject;
        this.textInputLayoutAppealSubject = textInputLayoutAppealSubject;
        this.editTextAppealSubject = editTextAppealSubject;
        this.viewSubjectClickableArea = viewSubjectClickableArea;
        this.textInputLayoutName = textInputLayoutName;
        this.editTextName = editTextName;
        this.textInputLayoutPhone = textInputLayoutPhone;
        this.editTextPhone = editTextPhone;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.editTextEmail = editTextEmail;
        this.frameLayoutOrderNumber = frameLayoutOrderNumber;
        this.textInputLayoutOrderNumber = textInputLayoutOrderNumber;
        this.editTextOrderNumber = editTextOrderNumber;
        this.buttonOrders = buttonOrders;
        this.textInputLayoutMessage = textInputLayoutMessage;
        this.editTextMessage = editTextMessage;
        this.linearLayoutCheckbox = linearLayoutCheckbox;
        this.checkboxSendToManager = checkboxSendToManager;
        this.checkBoxPrivacyPolicy = checkBoxPrivacyPolicy;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
        this.buttonSend = buttonSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCreateAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it. Passing false keeps the
        // inflater from attaching, so the single addView below is the only attach step.
        View root = inflater.inflate(R.layout.view_create_appeal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ViewCreateAppealBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the code after this block with id still set to the id just
        // tried, so one shared throw site serves all 22 lookups.
        missingId: {
            // Lookups follow the field order, so when several views are absent the exception names
            // the earliest one. If both editTextEmail and buttonSend are missing, the message
            // names editTextEmail.
            id = R.id.textViewResponseInfo;
            TextView textViewResponseInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewResponseInfo == null) {
                break missingId;
            }

            id = R.id.constraintLayoutAppealSubject;
            ConstraintLayout constraintLayoutAppealSubject = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutAppealSubject == null) {
                break missingId;
            }

            id = R.id.textInputLayoutAppealSubject;
            // The input layout and its edit text are looked up separately by their own ids, not
            // derived from each other. Both ids must be present in the layout.
            ValidationTextInputLayout textInputLayoutAppealSubject = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutAppealSubject == null) {
                break missingId;
            }

            id = R.id.editTextAppealSubject;
            EditText editTextAppealSubject = ViewBindings.findChildViewById(rootView, id);
            if (editTextAppealSubject == null) {
                break missingId;
            }

            id = R.id.viewSubjectClickableArea;
            View viewSubjectClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (viewSubjectClickableArea == null) {
                break missingId;
            }

            id = R.id.textInputLayoutName;
            ValidationTextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutName == null) {
                break missingId;
            }

            id = R.id.editTextName;
            EditText editTextName = ViewBindings.findChildViewById(rootView, id);
            if (editTextName == null) {
                break missingId;
            }

            id = R.id.textInputLayoutPhone;
            ValidationTextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutPhone == null) {
                break missingId;
            }

            id = R.id.editTextPhone;
            // The lookup result is assigned to PhoneEditText, so a view of a different class here
            // throws ClassCastException at this line.
            PhoneEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhone == null) {
                break missingId;
            }

            id = R.id.textInputLayoutEmail;
            ValidationTextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutEmail == null) {
                break missingId;
            }

            id = R.id.editTextEmail;
            EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }

            id = R.id.frameLayoutOrderNumber;
            FrameLayout frameLayoutOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutOrderNumber == null) {
                break missingId;
            }

            id = R.id.textInputLayoutOrderNumber;
            ValidationTextInputLayout textInputLayoutOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutOrderNumber == null) {
                break missingId;
            }

            id = R.id.editTextOrderNumber;
            EditText editTextOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTextOrderNumber == null) {
                break missingId;
            }

            id = R.id.buttonOrders;
            Button buttonOrders = ViewBindings.findChildViewById(rootView, id);
            if (buttonOrders == null) {
                break missingId;
            }

            id = R.id.textInputLayoutMessage;
            ValidationTextInputLayout textInputLayoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutMessage == null) {
                break missingId;
            }

            id = R.id.editTextMessage;
            EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
            if (editTextMessage == null) {
                break missingId;
            }

            id = R.id.linearLayoutCheckbox;
            LinearLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCheckbox == null) {
                break missingId;
            }

            id = R.id.checkboxSendToManager;
            CheckBox checkboxSendToManager = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSendToManager == null) {
                break missingId;
            }

            id = R.id.checkBoxPrivacyPolicy;
            InformationCheckboxView checkBoxPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.textViewPrivacyPolicy;
            TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.buttonSend;
            StatefulMaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
            if (buttonSend == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, after all
            // lookups have passed.
            return new ViewCreateAppealBinding((LinearLayout) rootView, textViewResponseInfo, constraintLayoutAppealSubject, textInputLayoutAppealSubject, editTextAppealSubject, viewSubjectClickableArea, textInputLayoutName, editTextName, textInputLayoutPhone, editTextPhone, textInputLayoutEmail, editTextEmail, frameLayoutOrderNumber, textInputLayoutOrderNumber, editTextOrderNumber, buttonOrders, textInputLayoutMessage, editTextMessage, linearLayoutCheckbox, checkboxSendToManager, checkBoxPrivacyPolicy, textViewPrivacyPolicy, buttonSend);
        }
        // getResourceName expands the id to package:type/name, e.g. a missing button named
        // buttonSend appears as its full id/buttonSend name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
