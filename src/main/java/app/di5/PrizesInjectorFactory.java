/*
 * Built by DependencyProvider15; maps a PrizesFragment key to a PrizesFragmentInjector over the
 * same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.bday.presentation.prizes.PrizesFragment;

public final class PrizesInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PrizesInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of another type throws ClassCastException.
        PrizesFragment prizesFragment = (PrizesFragment) key;
        // A null key is rejected here.
        Objects.requireNonNull(prizesFragment);
        return new PrizesFragmentInjector(this.component);
    }
}
