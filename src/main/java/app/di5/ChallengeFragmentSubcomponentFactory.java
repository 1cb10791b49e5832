/*
 * Creates the injector for a ChallengeFragment, built from this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.challenge.ChallengeFragment;

public final class ChallengeFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public ChallengeFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A null argument throws NullPointerException on getClass(), and a wrong type throws
     * ClassCastException, before any injector exists.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((ChallengeFragment) instance).getClass();
        return new ChallengeFragmentInjector(component);
    }
}
