/*
 * Creates the PrizesFragment members injector from the held AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.prizes.PrizesFragment;

public final class PrizesFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PrizesFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((PrizesFragment) obj).getClass();
        // The cast above throws for other types or null; a new injector is returned each call.
        return new PrizesFragmentMembersInjector(this.appComponent);
    }
}
