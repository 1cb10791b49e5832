/*
 * Turns an Ordering2Fragment into a new Ordering2FragmentInjector that shares the factory's app
 * component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.ordering2.Ordering2Fragment;

public final class Ordering2FragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public Ordering2FragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Wrong types throw ClassCastException and null throws NullPointerException before the
     * injector is constructed.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((Ordering2Fragment) obj).getClass();
        return new Ordering2FragmentInjector(this.component);
    }
}
