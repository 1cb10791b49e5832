/*
 * Finds and holds the views of a form inside a FrameLayout root: a toolbar, a title, the policy
 * text, a privacy checkbox, a nested phone-input binding and a get-code button. The static bind
 * method looks up each required child by resource id in a fixed order and builds the nested
 * PhoneInputBinding from the phone field's view. It calls the constructor only once every lookup
 * has succeeded. Otherwise it stops at the first view not found and throws with that id's name, so
 * it never returns a partly filled binding.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.InformationCheckboxView;
import ru.belmevo.commonui.presentation.views.TextViewNoClipping;

public final class PrivacyPolicyFormBinding implements ViewBinding{

    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final StatefulMaterialButton getCodeButton;
    @NonNull
    public final InformationCheckboxView privacyCheckbox;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Holds a nested binding, not a view, so the phone input's own views are reached through it.
     */
    @NonNull
    public final PhoneInputBinding phoneField;
    @NonNull
    public final TextView policyText;
    @NonNull
    public final TextViewNoClipping titleText;
    @NonNull
    public final MaterialToolbar toolbar;

    public PrivacyPolicyFormBinding(@NonNull FrameLayout rootFrame,
                                    @NonNull StatefulMaterialButton getCodeButton,
                                    @NonNull InformationCheckboxView privacyCheckbox,
                                    @NonNull ConstraintLayout contentLayout,
                                    @NonNull PhoneInputBinding phoneField,
                                    @NonNull TextView policyText,
                                    @NonNull TextViewNoClipping titleText,
                                    @NonNull MaterialToolbar toolbar) {
        this.rootFrame = rootFrame;
        this.getCodeButton = getCodeButton;
        this.privacyCheckbox = privacyCheckbox;
        this.contentLayout = contentLayout;
        this.phoneField = phoneField;
        this.policyText = policyText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
    @NonNull
    public static PrivacyPolicyFormBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so after a break it names the
        // view that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below. Reaching the
        // return means every view was found.
        missingId: {
            id = R.id.buttonGetCode;
            StatefulMaterialButton getCodeButton = (StatefulMaterialButton) viewlookup.ViewLookup.findChildViewById(id, rootView);
            if (getCodeButton == null) {
                break missingId;
            }

            id = R.id.checkboxPrivacyPolicy;
            InformationCheckboxView privacyCheckbox = (InformationCheckboxView) viewlookup.ViewLookup.findChildViewById(id, rootView);
            if (privacyCheckbox == null) {
                break missingId;
            }

            id = R.id.constraintLayoutContent;
            ConstraintLayout contentLayout = (ConstraintLayout) viewlookup.ViewLookup.findChildViewById(id, rootView);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.contentPhoneField;
            View phoneFieldView = viewlookup.ViewLookup.findChildViewById(id, rootView);
            if (phoneFieldView == null) {
                break missingId;
            }
            // The nested binding is built from the found view by PhoneInputBinding's own bind,
            // before the remaining lookups run.
            PhoneInputBinding phoneField = PhoneInputBinding.bind(phoneFieldView);

            id = R.id.textViewPrivacyPolicy;
            TextView policyText = (TextView) viewlookup.ViewLookup.findChildViewById(id, rootView);
            if (policyText == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextViewNoClipping titleText = (TextViewNoClipping) viewlookup.ViewLookup.findChildViewById(id, rootView);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) viewlookup.ViewLookup.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            return new PrivacyPolicyFormBinding((FrameLayout) rootView, getCodeButton, privacyCheckbox,
                    contentLayout, phoneField, policyText, titleText, toolbar);
        }
        // Turns the numeric id into its resource name for the message. For example, a failed
        // toolbar lookup reports the name of R.id.toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }

}
