/*
 * Accepts only a CountSelectorFragment in create and answers with a new
 * CountSelectorInjectorFactory over the held component; the fragment serves just as a type check
 * and is dropped afterwards.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.countselector.CountSelectorFragment;

public final class CountSelectorFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CountSelectorFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((CountSelectorFragment)it).getClass();
        return new CountSelectorInjectorFactory(component);
    }
}
