/*
 * Binds the order code layout: a toolbar, a content container, a code text field and a continue
 * button, under a LinearLayout root. inflate builds the tree against an optional parent and calls
 * bind. bind resolves the four views by id in a fixed order and passes them to the private
 * constructor, so all fields are final and non-null once built.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Curbside pickup: the order code screen (its field and the continue button). */
public final class FragmentOrderCodeVerificationBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayout linearLayoutContent;

    /**
     * A plain EditText rather than a TextInputEditText, so only EditText methods are available on
     * it.
     */
    @NonNull
    public final EditText smsCodeEditText;

    @NonNull
    public final StatefulMaterialButton buttonContinue;

    /**
     * Private, so bind is the only source of instances, with each view already checked.
     */
    private FragmentOrderCodeVerificationBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linearLayoutContent, @NonNull EditText smsCodeEditText, @NonNull StatefulMaterialButton buttonContinue) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.linearLayoutContent = linearLayoutContent;
        this.smsCodeEditText = smsCodeEditText;
        this.buttonContinue = buttonContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate method, so a parent and attach flag are always passed. Use null and false
     * for a detached view.
     */
    @NonNull
    public static FragmentOrderCodeVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params. With attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_order_code_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderCodeVerificationBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so a break leaves it on the id that was not found.
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) break missingId;
            id = R.id.smsCodeEditText;
            EditText smsCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (smsCodeEditText == null) break missingId;
            id = R.id.buttonContinue;
            StatefulMaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) break missingId;
            // Reached only when all four views exist. A root that is not a LinearLayout throws
            // ClassCastException.
            return new FragmentOrderCodeVerificationBinding((LinearLayout) rootView, toolbar, linearLayoutContent, smsCodeEditText, buttonContinue);
        }
        // Example: if smsCodeEditText is absent, the toolbar and linearLayoutContent were found,
        // then id was set to R.id.smsCodeEditText, which getResourceName turns into its full name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named, because the lookups stop there.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
