package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.deliverymethods2.filter.DeliveryMethodZenriDexFilterFragment;

public final class DeliveryMethodZenriDexFilterFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DeliveryMethodZenriDexFilterFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A non-null DeliveryMethodZenriDexFilterFragment is required, or the cast or getClass
     * throws. The injector built holds the component only.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((DeliveryMethodZenriDexFilterFragment) instance).getClass();
        return new DeliveryMethodZenriDexFilterFragmentInjector(component);
    }
}
