/*
 * Binds the promo bonus layout to seven typed child views under a LinearLayout root. There is only
 * bind: it takes a view tree that is already built and looks up the close icon, date, title,
 * separator, description, more-info button and activate button in that order. Each null lookup
 * throws at once, using a NullPointerException from missing that names the id, so the first absent
 * view is the one reported.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;
import ru.belmevo.profile.presentation.views.ResultButton;

/** Binding for R.layout.fragment_promo_bonus: the bonus coupon sheet: dates, title, terms, more info and activate buttons. */
public final class FragmentPromoBonusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final TextView textViewDate;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Typed as a plain View, so the separator offers only View methods without a cast.
     */
    @NonNull
    public final View viewSeparator;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final MaterialButton buttonMoreInfo;

    /**
     * Typed as ResultButton, unlike buttonMoreInfo, which is a MaterialButton.
     */
    @NonNull
    public final ResultButton buttonActivateBonuses;

    private FragmentPromoBonusBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull TextView textViewDate, @NonNull TextView textViewTitle, @NonNull View viewSeparator, @NonNull TextView textViewDescription, @NonNull MaterialButton buttonMoreInfo, @NonNull ResultButton buttonActivateBonuses) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textViewDate = textViewDate;
        this.textViewTitle = textViewTitle;
        this.viewSeparator = viewSeparator;
        this.textViewDescription = textViewDescription;
        this.buttonMoreInfo = buttonMoreInfo;
        this.buttonActivateBonuses = buttonActivateBonuses;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromoBonusBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so missing always receives the id of the lookup
        // that just failed. For example, with no date view the method stops at the second check
        // and reports textViewDate's id.
        int id;
        id = R.id.imageViewClose;
        ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
        if (imageViewClose == null) throw missing(rootView, id);
        id = R.id.textViewDate;
        TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
        if (textViewDate == null) throw missing(rootView, id);
        id = R.id.textViewTitle;
        TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitle == null) throw missing(rootView, id);
        id = R.id.viewSeparator;
        View viewSeparator = ViewBindings.findChildViewById(rootView, id);
        if (viewSeparator == null) throw missing(rootView, id);
        id = R.id.textViewDescription;
        TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
        if (textViewDescription == null) throw missing(rootView, id);
        id = R.id.buttonMoreInfo;
        MaterialButton buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
        if (buttonMoreInfo == null) throw missing(rootView, id);
        id = R.id.buttonActivateBonuses;
        ResultButton buttonActivateBonuses = ViewBindings.findChildViewById(rootView, id);
        if (buttonActivateBonuses == null) throw missing(rootView, id);
        // The cast requires the root to be a LinearLayout.
        return new FragmentPromoBonusBinding((LinearLayout) rootView, imageViewClose, textViewDate, textViewTitle, viewSeparator, textViewDescription, buttonMoreInfo, buttonActivateBonuses);
    }

    /**
     * Builds the exception but does not throw it; the callers do. Its stack trace is filled in
     * here when it is constructed, so its top frame is this method rather than bind.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
