/*
 * Gives typed access to the six required children of a LinearLayout-rooted bonus content row: a
 * progress view, two buttons, two text views and a bar chart. bind takes an already inflated root
 * and searches it for each child by ID in declaration order. It throws a NullPointerException
 * naming the first missing ID, so no binding with a null field is ever built. Only after every
 * lookup succeeds is the root cast to LinearLayout and the instance created.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.profile.presentation.views.BarChartView;
import ru.belmevo.profile.presentation.views.BonusProgramProgressView;

/** Binding for R.layout.item_bonus_content: the bonus programme's content row: progress, bonuses by day, about and all-history buttons. */
public final class ItemBonusContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BonusProgramProgressView bonusProgramProgressView;

    @NonNull
    public final Button buttonAboutProgram;

    @NonNull
    public final TextView bonusBalanceTitle;

    @NonNull
    public final BarChartView barChartView;

    @NonNull
    public final Button buttonHistoryAll;

    @NonNull
    public final TextView textViewEmptyListMessage;

    private ItemBonusContentBinding(@NonNull LinearLayout rootView, @NonNull BonusProgramProgressView bonusProgramProgressView, @NonNull Button buttonAboutProgram, @NonNull TextView bonusBalanceTitle, @NonNull BarChartView barChartView, @NonNull Button buttonHistoryAll, @NonNull TextView textViewEmptyListMessage) {
        this.rootView = rootView;
        this.bonusProgramProgressView = bonusProgramProgressView;
        this.buttonAboutProgram = buttonAboutProgram;
        this.bonusBalanceTitle = bonusBalanceTitle;
        this.barChartView = barChartView;
        this.buttonHistoryAll = buttonHistoryAll;
        this.textViewEmptyListMessage = textViewEmptyListMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the same order as the fields and the method throws at the first failure. A
     * layout lacking both barChartView and buttonHistoryAll therefore reports only barChartView,
     * because the later lookups are never reached.
     */
    @NonNull
    public static ItemBonusContentBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.bonusProgramProgressView;
        BonusProgramProgressView bonusProgramProgressView = ViewBindings.findChildViewById(rootView, id);
        if (bonusProgramProgressView == null) throw missing(rootView, id);
        id = R.id.buttonAboutProgram;
        Button buttonAboutProgram = ViewBindings.findChildViewById(rootView, id);
        if (buttonAboutProgram == null) throw missing(rootView, id);
        id = R.id.bonusBalanceTitle;
        TextView bonusBalanceTitle = ViewBindings.findChildViewById(rootView, id);
        if (bonusBalanceTitle == null) throw missing(rootView, id);
        id = R.id.barChartView;
        BarChartView barChartView = ViewBindings.findChildViewById(rootView, id);
        if (barChartView == null) throw missing(rootView, id);
        id = R.id.buttonHistoryAll;
        Button buttonHistoryAll = ViewBindings.findChildViewById(rootView, id);
        if (buttonHistoryAll == null) throw missing(rootView, id);
        id = R.id.textViewEmptyListMessage;
        TextView textViewEmptyListMessage = ViewBindings.findChildViewById(rootView, id);
        if (textViewEmptyListMessage == null) throw missing(rootView, id);
        // A root of any other View type throws ClassCastException here, and only after all child
        // lookups have passed.
        return new ItemBonusContentBinding((LinearLayout) rootView, bonusProgramProgressView, buttonAboutProgram, bonusBalanceTitle, barChartView, buttonHistoryAll, textViewEmptyListMessage);
    }

    /**
     * Returns the exception rather than throwing it, and leaves the throw to the caller.
     * getResourceName turns the numeric ID into its package:type/entry name for the message. It
     * throws Resources.NotFoundException if the root's resources do not know the ID.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
