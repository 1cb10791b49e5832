/*
 * Gives typed access to a prize bottom sheet's views. bind casts the inflated root to
 * LinearLayout; the constructor wraps the view with id layoutPrizeHeader in the nested Header
 * holder, which finds its own four views beneath it, and then finds the title, description and
 * button beneath the root.
 */
package ru.belmevo.bday.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_fragment_potential_prize_bottom_sheet.xml (a campaign prize that can be won). */
public final class BdayFragmentPotentialPrizeBottomSheetBinding implements ViewBinding {

    /** The sheet's header: the prize's picture, the partner's logo, close. */
    public static final class Header {
        @NonNull public final FrameLayout root;
        @NonNull public final ImageView imageViewLogo;
        @NonNull public final FrameLayout frameLayoutPartnerLogo;
        @NonNull public final ImageView imageViewPartnerLogo;
        @NonNull public final ImageView imageViewClose;

        /**
         * The argument must be a FrameLayout, since the caller's generic findViewById is inferred
         * to that type and the cast fails otherwise; every lookup here searches only the header's
         * subtree.
         */
        Header(@NonNull FrameLayout root) {
            this.root = root;
            this.imageViewLogo = root.findViewById(R.id.imageViewLogo);
            this.frameLayoutPartnerLogo = root.findViewById(R.id.frameLayoutPartnerLogo);
            this.imageViewPartnerLogo = root.findViewById(R.id.imageViewPartnerLogo);
            this.imageViewClose = root.findViewById(R.id.imageViewClose);
        }
    }

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Header layoutPrizeHeader;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final Button buttonAdditionalInfo;

    private BdayFragmentPotentialPrizeBottomSheetBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // A null here, from a missing layoutPrizeHeader id, makes the Header constructor throw
        // NullPointerException on its first lookup.
        this.layoutPrizeHeader = new Header(rootView.findViewById(R.id.layoutPrizeHeader));
        this.textViewTitle = rootView.findViewById(R.id.textViewTitle);
        this.textViewDescription = rootView.findViewById(R.id.textViewDescription);
        this.buttonAdditionalInfo = rootView.findViewById(R.id.buttonAdditionalInfo);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayFragmentPotentialPrizeBottomSheetBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a LinearLayout.
        return new BdayFragmentPotentialPrizeBottomSheetBinding((LinearLayout) rootView);
    }
}
