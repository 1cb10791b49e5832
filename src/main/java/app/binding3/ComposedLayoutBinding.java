/*
 * Combines three nested bindings under one LinearLayout root: a CardStatsBinding, an
 * IncludedStatsBinding and a RecyclerCardBinding. Each nested binding keeps its own root, and this
 * object exposes only the outer LinearLayout through getRoot.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ComposedLayoutBinding implements ViewBinding {

    @NonNull
    public final CardStatsBinding firstStats;

    @NonNull
    public final IncludedStatsBinding secondStats;

    /**
     * Its getRoot returns the MaterialCardView stored as its card.
     */
    @NonNull
    public final RecyclerCardBinding thirdStats;

    public ComposedLayoutBinding(
            @NonNull LinearLayout root,
            @NonNull CardStatsBinding firstStats,
            @NonNull IncludedStatsBinding secondStats,
            @NonNull RecyclerCardBinding thirdStats
    ) {
        // The nested bindings must already be built before this constructor runs, because it
        // stores them as given.
        this.root = root;
        this.firstStats = firstStats;
        this.secondStats = secondStats;
        this.thirdStats = thirdStats;
    }

    @NonNull
    public final LinearLayout root;

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
