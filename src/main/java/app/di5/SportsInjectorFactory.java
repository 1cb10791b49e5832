/*
 * Gives SportsFragment its members injector: create throws on a null or non-SportsFragment
 * argument, then returns a new SportsFragmentMembersInjector that keeps only the AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.sports.SportsFragment;

public final class SportsInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SportsInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        // Null check on the fragment
        ((SportsFragment) fragment).getClass();
        return new SportsFragmentMembersInjector(component);
    }
}
