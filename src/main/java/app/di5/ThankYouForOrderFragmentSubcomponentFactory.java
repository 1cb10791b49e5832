/*
 * Validates a ThankYouForOrderFragment seed and returns a
 * ThankYouForOrderFragmentSubcomponentInjector that sets its BaseFragment fields.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.ordering.result.ThankYouForOrderFragment;

public final class ThankYouForOrderFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ThankYouForOrderFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((ThankYouForOrderFragment) seedInstance).getClass();
        // The seed is discarded after the check; the injector carries only the component.
        return new ThankYouForOrderFragmentSubcomponentInjector(component);
    }
}
