/*
 * Creates the injector for a CreateEgcFragment once the argument has passed a type and null check.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.cydero.presentation.egc.CreateEgcFragment;

public final class CreateEgcFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public CreateEgcFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Either check fails with an exception, so a returned injector always follows a
     * CreateEgcFragment argument.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((CreateEgcFragment) instance).getClass();
        return new CreateEgcFragmentInjector(component);
    }
}
