/*
 * Binds the rewards layout: the app bar, toolbar, a BonusesCountView, the rewards tabs, a
 * StateViewFlipper, the rewards view pager, and an included header that gets its own nested
 * RewardsBinding. inflate inflates fragment_rewards and calls bind. bind checks the seven ids in
 * order below the root and stops at the first missing one by throwing a NullPointerException that
 * names it. The finished object only hands out these references and keeps no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.binding2.RewardsBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.profile.presentation.rewards.views.BonusesCountView;

/** The rewards shop (RewardsFragment): the balance header, the collapsed toolbar with the points, the tabs and their pages. */
public final class FragmentRewardsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final BonusesCountView bonusesCountView;

    @NonNull
    public final TabLayout tabLayoutRewards;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final ViewPager2 viewPagerRewards;

    @NonNull
    public final RewardsBinding header;

    private FragmentRewardsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull BonusesCountView bonusesCountView, @NonNull TabLayout tabLayoutRewards, @NonNull StateViewFlipper stateViewFlipper, @NonNull ViewPager2 viewPagerRewards, @NonNull RewardsBinding header) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.bonusesCountView = bonusesCountView;
        this.tabLayoutRewards = tabLayoutRewards;
        this.stateViewFlipper = stateViewFlipper;
        this.viewPagerRewards = viewPagerRewards;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload, so callers always pass a parent, possibly null, and an
     * attach flag. Attach true needs a non-null parent.
     */
    @NonNull
    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the parent only supplies layout params, and the returned view is the
        // inflated root, which bind then wraps.
        View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRewardsBinding bind(@NonNull View rootView) {
        int id;
        // The order of steps matters for the error: id is set before each lookup, so a break
        // reports exactly the view that was missing. With a layout lacking only viewPagerRewards,
        // the six earlier checks pass, id holds R.id.viewPagerRewards, and the header is never
        // looked up.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) break missingId;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.bonusesCountView;
            BonusesCountView bonusesCountView = ViewBindings.findChildViewById(rootView, id);
            if (bonusesCountView == null) break missingId;
            id = R.id.tabLayoutRewards;
            TabLayout tabLayoutRewards = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutRewards == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.viewPagerRewards;
            ViewPager2 viewPagerRewards = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerRewards == null) break missingId;
            id = R.id.header;
            // The header is an included layout. It is found by its include id as a plain View and
            // only then given to RewardsBinding.bind, so the nested binding resolves its views
            // from that included root.
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) break missingId;
            RewardsBinding header = RewardsBinding.bind(headerView);
            return new FragmentRewardsBinding((LinearLayout) rootView, appBarLayout, toolbar, bonusesCountView, tabLayoutRewards, stateViewFlipper, viewPagerRewards, header);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
