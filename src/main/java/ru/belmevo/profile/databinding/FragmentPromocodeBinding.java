/*
 * Holds typed references into an inflated promo code sheet with a LinearLayout root: a close
 * image, date and action texts, the code button, the code image, a legal text and a detail button.
 * The only entry point is bind, which the caller runs on a root it inflated itself. bind resolves
 * the seven children one by one and throws at the first that is missing. Every field is final and
 * set once in the private constructor, so a binding stays tied to one view tree.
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

/** Binding for R.layout.fragment_promocode: the promo code sheet: code button, barcode, dates, action, terms, detail link. */
public final class FragmentPromocodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView buttonClose;

    @NonNull
    public final TextView textViewDates;

    @NonNull
    public final TextView textViewActionName;

    @NonNull
    public final MaterialButton buttonPromoCode;

    @NonNull
    public final ImageView imageViewCode;

    @NonNull
    public final TextView textViewLegal;

    @NonNull
    public final MaterialButton buttonDetail;

    private FragmentPromocodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonClose, @NonNull TextView textViewDates, @NonNull TextView textViewActionName, @NonNull MaterialButton buttonPromoCode, @NonNull ImageView imageViewCode, @NonNull TextView textViewLegal, @NonNull MaterialButton buttonDetail) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.textViewDates = textViewDates;
        this.textViewActionName = textViewActionName;
        this.buttonPromoCode = buttonPromoCode;
        this.imageViewCode = imageViewCode;
        this.textViewLegal = textViewLegal;
        this.buttonDetail = buttonDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Checks run in the order buttonClose, textViewDates, textViewActionName, buttonPromoCode,
     * imageViewCode, textViewLegal, buttonDetail, so if two are absent only the earlier one is
     * reported. Assigning each result to its typed local casts the found view, so a child with the
     * right id but another class throws ClassCastException instead.
     */
    @NonNull
    public static FragmentPromocodeBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.buttonClose;
        ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
        if (buttonClose == null) throw missing(rootView, id);
        id = R.id.textViewDates;
        TextView textViewDates = ViewBindings.findChildViewById(rootView, id);
        if (textViewDates == null) throw missing(rootView, id);
        id = R.id.textViewActionName;
        TextView textViewActionName = ViewBindings.findChildViewById(rootView, id);
        if (textViewActionName == null) throw missing(rootView, id);
        id = R.id.buttonPromoCode;
        MaterialButton buttonPromoCode = ViewBindings.findChildViewById(rootView, id);
        if (buttonPromoCode == null) throw missing(rootView, id);
        id = R.id.imageViewCode;
        ImageView imageViewCode = ViewBindings.findChildViewById(rootView, id);
        if (imageViewCode == null) throw missing(rootView, id);
        id = R.id.textViewLegal;
        TextView textViewLegal = ViewBindings.findChildViewById(rootView, id);
        if (textViewLegal == null) throw missing(rootView, id);
        id = R.id.buttonDetail;
        MaterialButton buttonDetail = ViewBindings.findChildViewById(rootView, id);
        if (buttonDetail == null) throw missing(rootView, id);
        // The root cast comes last, so a root that is not a LinearLayout fails only after every
        // child was found.
        return new FragmentPromocodeBinding((LinearLayout) rootView, buttonClose, textViewDates, textViewActionName, buttonPromoCode, imageViewCode, textViewLegal, buttonDetail);
    }

    /**
     * Returned rather than thrown, so each call site can write throw missing(...) and the compiler
     * treats that branch as ending there. getResourceName gives the full name, such as
     * <package>:id/buttonDetail.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
