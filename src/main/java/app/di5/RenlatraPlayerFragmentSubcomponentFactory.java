/*
 * Creates a RenlatraPlayerFragmentInjector that shares this factory's app component whenever
 * create receives a RenlatraPlayerFragment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.renlatra.presentation.player.RenlatraPlayerFragment;

public final class RenlatraPlayerFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RenlatraPlayerFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The cast and getClass reject null and other types. The fragment itself is not kept.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((RenlatraPlayerFragment) obj).getClass();
        return new RenlatraPlayerFragmentInjector(this.component);
    }
}
