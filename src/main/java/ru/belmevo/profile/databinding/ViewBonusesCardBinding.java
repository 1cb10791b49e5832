/*
 * Binds the children of a merge layout that is inflated straight into an existing ViewGroup, so
 * the root is that ViewGroup rather than a view created from the layout. inflate adds the layout's
 * children to the parent and then calls bind on the parent. bind looks up ten required children by
 * ID: two cover images, a clickable area, the bonus value and label, a nearest-amount badge, and
 * the QR card with its image, error text and refresh view. The first absent child ends bind with a
 * NullPointerException naming its resource ID.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;
import ru.belmevo.profile.presentation.views.NearestBonusAmountView;
import ru.belmevo.profile.presentation.views.QrRefreshView;

/** view_bonuses_card.xml (a merge layout) inside BonusesCardView: covers, total, nearest bonuses, QR code. */
public final class ViewBonusesCardBinding implements ViewBinding {
    /**
     * Typed as ViewGroup rather than a specific layout class because the root is whatever
     * container the merge layout was inflated into, and bind casts only to ViewGroup.
     */
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final ImageView imageViewSimpleCover;

    @NonNull
    public final ImageView imageViewEmployeeCover;

    @NonNull
    public final View viewClickableArea;

    @NonNull
    public final TextView textViewBonusValue;

    @NonNull
    public final TextView textViewBonusLabel;

    @NonNull
    public final NearestBonusAmountView badgeView;

    @NonNull
    public final MaterialCardView cardViewQr;

    @NonNull
    public final ImageView imageViewQr;

    @NonNull
    public final TextView textViewQrError;

    @NonNull
    public final QrRefreshView qrRefreshView;

    private ViewBonusesCardBinding(@NonNull ViewGroup rootView, @NonNull ImageView imageViewSimpleCover, @NonNull ImageView imageViewEmployeeCover, @NonNull View viewClickableArea, @NonNull TextView textViewBonusValue, @NonNull TextView textViewBonusLabel, @NonNull NearestBonusAmountView badgeView, @NonNull MaterialCardView cardViewQr, @NonNull ImageView imageViewQr, @NonNull TextView textViewQrError, @NonNull QrRefreshView qrRefreshView) {
        this.rootView = rootView;
        this.imageViewSimpleCover = imageViewSimpleCover;
        this.imageViewEmployeeCover = imageViewEmployeeCover;
        this.viewClickableArea = viewClickableArea;
        this.textViewBonusValue = textViewBonusValue;
        this.textViewBonusLabel = textViewBonusLabel;
        this.badgeView = badgeView;
        this.cardViewQr = cardViewQr;
        this.imageViewQr = imageViewQr;
        this.textViewQrError = textViewQrError;
        this.qrRefreshView = qrRefreshView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the merge layout into [parent], which becomes the root. */
    @NonNull
    public static ViewBonusesCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This check turns a null parent into a NullPointerException naming parent. A merge layout
        // has no root of its own, so this inflate has no attach flag and always requires a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches the layout to parent, which a merge layout requires. Its
        // children become direct children of parent, and each call adds another full set of them.
        inflater.inflate(R.layout.view_bonuses_card, parent);
        // bind receives the parent itself, so the lookups search the parent's descendants,
        // including the children just added and any it already had.
        return bind(parent);
    }

    @NonNull
    public static ViewBonusesCardBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left by break at the first null, with id still holding that
        // child's ID. For example, a layout lacking cardViewQr leaves imageViewQr, textViewQrError
        // and qrRefreshView unsearched, and the message names cardViewQr.
        missingId: {
            id = R.id.imageViewSimpleCover;
            ImageView imageViewSimpleCover = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSimpleCover == null) {
                break missingId;
            }
            id = R.id.imageViewEmployeeCover;
            ImageView imageViewEmployeeCover = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEmployeeCover == null) {
                break missingId;
            }
            id = R.id.viewClickableArea;
            View viewClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (viewClickableArea == null) {
                break missingId;
            }
            id = R.id.textViewBonusValue;
            TextView textViewBonusValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewBonusValue == null) {
                break missingId;
            }
            id = R.id.textViewBonusLabel;
            TextView textViewBonusLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewBonusLabel == null) {
                break missingId;
            }
            id = R.id.badgeView;
            NearestBonusAmountView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }
            id = R.id.cardViewQr;
            MaterialCardView cardViewQr = ViewBindings.findChildViewById(rootView, id);
            if (cardViewQr == null) {
                break missingId;
            }
            id = R.id.imageViewQr;
            ImageView imageViewQr = ViewBindings.findChildViewById(rootView, id);
            if (imageViewQr == null) {
                break missingId;
            }
            id = R.id.textViewQrError;
            TextView textViewQrError = ViewBindings.findChildViewById(rootView, id);
            if (textViewQrError == null) {
                break missingId;
            }
            id = R.id.qrRefreshView;
            QrRefreshView qrRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (qrRefreshView == null) {
                break missingId;
            }
            // The cast holds for any parent that inflate passed in. findChildViewById returns null
            // for a root that is not a ViewGroup, so a plain View given directly to bind fails at
            // the first lookup, before reaching this cast.
            return new ViewBonusesCardBinding((ViewGroup) rootView, imageViewSimpleCover, imageViewEmployeeCover, viewClickableArea, textViewBonusValue, textViewBonusLabel, badgeView, cardViewQr, imageViewQr, textViewQrError, qrRefreshView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
