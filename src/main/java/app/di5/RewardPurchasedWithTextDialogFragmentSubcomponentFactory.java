/*
 * Creates the injector for a RewardPurchasedWithTextDialogFragment, which holds this factory's
 * AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.rewards.dialogs.purchasedwithtext.RewardPurchasedWithTextDialogFragment;

public final class RewardPurchasedWithTextDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public RewardPurchasedWithTextDialogFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A null argument throws NullPointerException on getClass() and a wrongly typed one throws
     * ClassCastException on the cast, so no injector is returned in either case.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((RewardPurchasedWithTextDialogFragment) instance).getClass();
        return new RewardPurchasedWithTextDialogFragmentInjector(component);
    }
}
