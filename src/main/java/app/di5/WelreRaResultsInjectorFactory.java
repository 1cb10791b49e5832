/*
 * For a WelreRaResultsFragment key, returns a WelreRaResultsFragmentInjector that shares this
 * factory's AppComponent; the key is only checked.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.searchresults.WelreRaResultsFragment;

public final class WelreRaResultsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WelreRaResultsInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // Only a WelreRaResultsFragment key is accepted; other types throw
        // ClassCastException.
        WelreRaResultsFragment welreRaResultsFragment = (WelreRaResultsFragment) key;
        // A null key gets through the cast and is rejected here with NullPointerException.
        Objects.requireNonNull(welreRaResultsFragment);
        // Each call makes a new injector, which is given only the component.
        return new WelreRaResultsFragmentInjector(this.component);
    }
}
