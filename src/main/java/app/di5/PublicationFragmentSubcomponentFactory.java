/*
 * Creates the injector for a PublicationFragment after checking its argument.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.documents.presentation.publication.PublicationFragment;

public final class PublicationFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public PublicationFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The argument must be a non-null PublicationFragment, or the cast or getClass() throws; the
     * returned injector receives only the component.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((PublicationFragment) instance).getClass();
        return new PublicationFragmentInjector(component);
    }
}
