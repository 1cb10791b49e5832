/*
 * Builds the members injector for an AllPrizesPageFragment from the shared AppComponent.
 */
package app.di5;

import ru.belmevo.game.presentation.prizes.allprizes.AllPrizesPageFragment;

public final class AllPrizesPageSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public AllPrizesPageSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        AllPrizesPageFragment target = (AllPrizesPageFragment) instance;
        // Throws NullPointerException when instance is null; an object of any other type has
        // already failed the cast above with ClassCastException.
        target.getClass();
        return new AllPrizesPageMembersInjector(component);
    }
}
