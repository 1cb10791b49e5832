/*
 * Creates the injector for an AddSportsmanFragment after checking that the instance is not null;
 * the instance is only checked, and the injector receives just the component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.addsportsman.AddSportsmanFragment;

public final class AddSportsmanFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public AddSportsmanFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        AddSportsmanFragment fragment = (AddSportsmanFragment) instance;
        // A null instance passes the cast above, so it is rejected here with NullPointerException
        // instead.
        if (fragment != null) {
            return new AddSportsmanFragmentInjector(this.component);
        }
        throw new NullPointerException();
    }
}
