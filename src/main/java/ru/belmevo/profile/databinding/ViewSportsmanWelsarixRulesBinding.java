/*
 * Binds the questionnaire's consent block: two checkboxes and two text views, under a LinearLayout
 * root. It can be inflated on its own through either inflate overload, both ending in the
 * three-argument one, which calls bind. ViewSportsmanWelsarixBinding also calls bind directly with
 * the root of its contentRules include. bind finds the four children in a fixed order and throws
 * on the first one absent.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Binding of view_sportsman_welsarix_rules: the rules and news consents with their texts. */
public final class ViewSportsmanWelsarixRulesBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout. When this layout is used as the contentRules include,
     * that cast applies to the included root too.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkboxRules;

    @NonNull
    public final TextView textViewRules;

    @NonNull
    public final CheckBox checkboxSubscription;

    @NonNull
    public final TextView textViewAgreement;

    private ViewSportsmanWelsarixRulesBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxRules, @NonNull TextView textViewRules, @NonNull CheckBox checkboxSubscription, @NonNull TextView textViewAgreement) {
        this.rootView = rootView;
        this.checkboxRules = checkboxRules;
        this.textViewRules = textViewRules;
        this.checkboxSubscription = checkboxSubscription;
        this.textViewAgreement = textViewAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSportsmanWelsarixRulesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSportsmanWelsarixRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root. attachToParent true requires a
        // non-null parent, because addView below does the attaching.
        View root = inflater.inflate(R.layout.view_sportsman_welsarix_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSportsmanWelsarixRulesBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the break leaves it naming the missing view. For
        // example, if checkboxSubscription is missing, it is reported and textViewAgreement is
        // never searched. When bind runs from ViewSportsmanWelsarixBinding.bind, this exception
        // passes out through that method.
        missingId: {
            id = R.id.checkboxRules;
            CheckBox checkboxRules = ViewBindings.findChildViewById(rootView, id);
            if (checkboxRules == null) {
                break missingId;
            }

            id = R.id.textViewRules;
            TextView textViewRules = ViewBindings.findChildViewById(rootView, id);
            if (textViewRules == null) {
                break missingId;
            }

            id = R.id.checkboxSubscription;
            CheckBox checkboxSubscription = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSubscription == null) {
                break missingId;
            }

            id = R.id.textViewAgreement;
            TextView textViewAgreement = ViewBindings.findChildViewById(rootView, id);
            if (textViewAgreement == null) {
                break missingId;
            }

            // Reached only when all four children were found.
            return new ViewSportsmanWelsarixRulesBinding((LinearLayout) rootView, checkboxRules, textViewRules, checkboxSubscription, textViewAgreement);
        }
        // The resource name of the missing id is used to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
