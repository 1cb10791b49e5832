/*
 * Creates a PotentialPrizeFragmentInjector bound to the app component for each
 * PotentialPrizeFragment passed in.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.prizes.potentialprize.PotentialPrizeFragment;

public final class PotentialPrizeFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PotentialPrizeFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The type check is the argument's only use. The returned injector receives the component, not
     * the fragment.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((PotentialPrizeFragment) obj).getClass();
        return new PotentialPrizeFragmentInjector(this.component);
    }
}
