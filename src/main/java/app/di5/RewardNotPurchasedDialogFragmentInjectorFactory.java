/*
 * Builds injectors for RewardNotPurchasedAndNotAvailableDialogFragment, and the factory it returns
 * is named RewardNotPurchasedInjectorFactory. The create method checks the argument's type, then
 * returns that factory holding the component and discards the fragment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.rewards.dialogs.purchaseandnotavailable.RewardNotPurchasedAndNotAvailableDialogFragment;

public final class RewardNotPurchasedDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RewardNotPurchasedDialogFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((RewardNotPurchasedAndNotAvailableDialogFragment)it).getClass();
        return new RewardNotPurchasedInjectorFactory(component);
    }
}
