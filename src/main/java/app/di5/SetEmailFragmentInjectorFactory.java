/*
 * The create method checks that its argument is a SetEmailFragment, then returns a new
 * SetEmailInjectorFactory holding the component. The fragment is neither stored nor forwarded.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.setemail.SetEmailFragment;

public final class SetEmailFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SetEmailFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((SetEmailFragment)it).getClass();
        return new SetEmailInjectorFactory(component);
    }
}
