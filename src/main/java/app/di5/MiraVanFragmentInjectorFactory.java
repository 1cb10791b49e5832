/*
 * Returns a new MiraVanFragmentInjector that holds the AppComponent; an argument that is not a
 * MiraVanFragment fails the cast with ClassCastException, and null fails with
 * NullPointerException.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.game.presentation.dashboard.MiraVanFragment;

/**
 * Makes the MiraVanFragment injector. The fragment is checked but never stored.
 */
public final class MiraVanFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MiraVanFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        MiraVanFragment miraVanFragment = (MiraVanFragment) injectee;
        Objects.requireNonNull(miraVanFragment);

        // Every call yields a distinct injector.
        return new MiraVanFragmentInjector(component);
    }
}
