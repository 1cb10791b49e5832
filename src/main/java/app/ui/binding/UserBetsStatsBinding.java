/*
 * Binds the four count TextViews of a merge layout that is inflated straight into a caller's
 * parent, so the parent itself serves as the root. Instances come only from inflate(), since the
 * constructor is private.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Views of res/layout/bets_view_user_stats.xml, a merge layout: the stats card it is inflated into and its counts. */
public final class UserBetsStatsBinding implements ViewBinding {

    /**
     * The parent given to inflate, not a view of the layout itself.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textViewTotalBets;

    @NonNull
    public final TextView textViewWonBets;

    @NonNull
    public final TextView textViewWaitingBets;

    @NonNull
    public final TextView textViewWonBonuses;

    private UserBetsStatsBinding(@NonNull View rootView, @NonNull TextView textViewTotalBets, @NonNull TextView textViewWonBets,
            @NonNull TextView textViewWaitingBets, @NonNull TextView textViewWonBonuses) {
        this.rootView = rootView;
        this.textViewTotalBets = textViewTotalBets;
        this.textViewWonBets = textViewWonBets;
        this.textViewWaitingBets = textViewWaitingBets;
        this.textViewWonBonuses = textViewWonBonuses;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserBetsStatsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout has no root of its own, so its children are attached to parent here,
        // which needs a parent.
        inflater.inflate(R.layout.bets_view_user_stats, parent);
        // Each view is found by id among the parent's descendants, which works only after the
        // inflate above has attached them there.
        return new UserBetsStatsBinding(parent, parent.findViewById(R.id.textViewTotalBets), parent.findViewById(R.id.textViewWonBets),
                parent.findViewById(R.id.textViewWaitingBets), parent.findViewById(R.id.textViewWonBonuses));
    }
}
