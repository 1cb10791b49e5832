/*
 * Checks for a RewardsFragment and returns a RewardsFragmentInjector built from the shared
 * component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.rewards.RewardsFragment;

public final class RewardsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RewardsFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null fails at getClass, other types at the cast; the fragment is dropped.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((RewardsFragment) instance).getClass();
        return new RewardsFragmentInjector(component);
    }
}
