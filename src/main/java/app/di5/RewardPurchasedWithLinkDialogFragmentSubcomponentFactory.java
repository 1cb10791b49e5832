/*
 * Makes RewardPurchasedWithLinkDialogFragment injectors. create() only checks that the fragment is
 * not null, throwing NullPointerException if it is. It then returns a new
 * RewardPurchasedWithLinkDialogFragmentMembersInjector holding the component, and the fragment
 * itself is not kept.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.profile.presentation.rewards.dialogs.purchasedwithlink.RewardPurchasedWithLinkDialogFragment;

public final class RewardPurchasedWithLinkDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<RewardPurchasedWithLinkDialogFragment> {
    public final AppComponent component;

    public RewardPurchasedWithLinkDialogFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<RewardPurchasedWithLinkDialogFragment> create(final RewardPurchasedWithLinkDialogFragment instance) {
        Objects.requireNonNull(instance);
        return new RewardPurchasedWithLinkDialogFragmentMembersInjector(component);
    }
}
