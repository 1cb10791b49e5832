/*
 * Returns a SyriVoFragmentInjector bound to the component once the fragment instance is confirmed
 * non-null; the fragment itself is not kept.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.analytic.presentation.syrivo.SyriVoFragment;

public final class SyriVoFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SyriVoFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        SyriVoFragment fragment = (SyriVoFragment) instance;
        // A null fragment passes the cast, so this check turns it into NullPointerException.
        if (fragment != null) {
            return new SyriVoFragmentInjector(this.component);
        }
        throw new NullPointerException();
    }
}
