/*
 * Wraps a layout whose root is a BonusesCardView, so only that root is held and no children are
 * looked up. inflate creates it detached from R.layout.view_bonuses_card_wrap, adds it to the
 * parent when attachToParent is true, and passes it to bind, which null-checks and casts it.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.profile.presentation.bonusescard.BonusesCardView;

/** view_bonuses_card_wrap.xml: the bonuses card itself as the root. */
public final class ViewBonusesCardWrapBinding implements ViewBinding {
    @NonNull
    private final BonusesCardView rootView;

    private ViewBonusesCardWrapBinding(@NonNull BonusesCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public BonusesCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBonusesCardWrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_bonuses_card_wrap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBonusesCardWrapBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a BonusesCardView fails this cast with ClassCastException.
        return new ViewBonusesCardWrapBinding((BonusesCardView) rootView);
    }
}
