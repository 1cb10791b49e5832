/*
 * Binds the welcome questionnaire form: title, email, last name, sex selector, birthday with its
 * clickable overlay, the nested address block and the submit button. inflate creates the
 * LinearLayout root without attaching it, adds it to the parent only when asked, and binds it.
 * bind walks the views in layout order and stops at the first one missing. The address block is
 * found as a plain view and then handed to ViewWelcomeAnketaAddressBinding.bind, whose result is
 * kept as a child binding rather than as a view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;
import ru.belmevo.profile.presentation.views.SexSelectorView;

/** Binding of view_welcome_welsarix: the welcome questionnaire's fields and its button. */
public final class ViewWelcomeAnketaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutEmail;

    @NonNull
    public final TextInputEditText editTextEmail;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutLastName;

    @NonNull
    public final TextInputEditText editTextLastName;

    @NonNull
    public final SexSelectorView sexSelectorView;

    @NonNull
    public final FrameLayout frameLayoutBirthday;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutBirthday;

    @NonNull
    public final TextInputEditText editTextBirthday;

    @NonNull
    public final View viewBirthdayClickableArea;

    /**
     * A whole child binding, not a view: its fields reach the city, street and house widgets, and
     * viewAddress.getRoot() is the included LinearLayout.
     */
    @NonNull
    public final ViewWelcomeAnketaAddressBinding viewAddress;

    @NonNull
    public final StatefulMaterialButton buttonUpdateWelsarix;

    private ViewWelcomeAnketaBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle, @NonNull ValidationTextInputLayout textInputLayoutEmail, @NonNull TextInputEditText editTextEmail, @NonNull ValidationTextInputLayout textInputLayoutLastName, @NonNull TextInputEditText editTextLastName, @NonNull SexSelectorView sexSelectorView, @NonNull FrameLayout frameLayoutBirthday, @NonNull ValidationTextInputLayout textInputLayoutBirthday, @NonNull TextInputEditText editTextBirthday, @NonNull View viewBirthdayClickableArea, @NonNull ViewWelcomeAnketaAddressBinding viewAddress, @NonNull StatefulMaterialButton buttonUpdateWelsarix) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.editTextEmail = editTextEmail;
        this.textInputLayoutLastName = textInputLayoutLastName;
        this.editTextLastName = editTextLastName;
        this.sexSelectorView = sexSelectorView;
        this.frameLayoutBirthday = frameLayoutBirthday;
        this.textInputLayoutBirthday = textInputLayoutBirthday;
        this.editTextBirthday = editTextBirthday;
        this.viewBirthdayClickableArea = viewBirthdayClickableArea;
        this.viewAddress = viewAddress;
        this.buttonUpdateWelsarix = buttonUpdateWelsarix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWelcomeAnketaBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params, since
        // no parent is there to create them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWelcomeAnketaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false makes the parent build layout params from the
        // root's layout_ attributes, yet the layout's own LinearLayout is what comes back for
        // binding.
        View root = inflater.inflate(R.layout.view_welcome_welsarix, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWelcomeAnketaBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the lookup that failed. For example, if textInputLayoutLastName
        // is absent, the email views have already been found, id names textInputLayoutLastName,
        // and the lookups from editTextLastName onward never run.
        missingId: {
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.textInputLayoutEmail;
            // A view with this id but of another class fails with a ClassCastException at this
            // assignment, not with the missing-id message.
            ValidationTextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutEmail == null) {
                break missingId;
            }

            id = R.id.editTextEmail;
            TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }

            id = R.id.textInputLayoutLastName;
            ValidationTextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutLastName == null) {
                break missingId;
            }

            id = R.id.editTextLastName;
            TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
            if (editTextLastName == null) {
                break missingId;
            }

            id = R.id.sexSelectorView;
            SexSelectorView sexSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (sexSelectorView == null) {
                break missingId;
            }

            id = R.id.frameLayoutBirthday;
            FrameLayout frameLayoutBirthday = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutBirthday == null) {
                break missingId;
            }

            id = R.id.textInputLayoutBirthday;
            ValidationTextInputLayout textInputLayoutBirthday = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutBirthday == null) {
                break missingId;
            }

            id = R.id.editTextBirthday;
            TextInputEditText editTextBirthday = ViewBindings.findChildViewById(rootView, id);
            if (editTextBirthday == null) {
                break missingId;
            }

            id = R.id.viewBirthdayClickableArea;
            View viewBirthdayClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (viewBirthdayClickableArea == null) {
                break missingId;
            }

            // This lookup checks only that some view has this id; the address block's inner views
            // are checked by the nested bind call that follows.
            id = R.id.viewAddress;
            View viewAddressView = ViewBindings.findChildViewById(rootView, id);
            if (viewAddressView == null) {
                break missingId;
            }
            // A missing inner view throws from the nested bind with that view's id, bypassing this
            // method's own error path. The included root must also be a LinearLayout for that
            // bind's cast.
            ViewWelcomeAnketaAddressBinding viewAddress = ViewWelcomeAnketaAddressBinding.bind(viewAddressView);

            // The button is looked up only after the address block binds, so a broken address
            // block is reported before a missing button.
            id = R.id.buttonUpdateWelsarix;
            StatefulMaterialButton buttonUpdateWelsarix = ViewBindings.findChildViewById(rootView, id);
            if (buttonUpdateWelsarix == null) {
                break missingId;
            }

            // The outer root is cast to LinearLayout too, so bind needs a LinearLayout view.
            return new ViewWelcomeAnketaBinding((LinearLayout) rootView, textViewTitle, textInputLayoutEmail, editTextEmail, textInputLayoutLastName, editTextLastName, sexSelectorView, frameLayoutBirthday, textInputLayoutBirthday, editTextBirthday, viewBirthdayClickableArea, viewAddress, buttonUpdateWelsarix);
        }
        // Reached only from a break, never after the nested bind throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
