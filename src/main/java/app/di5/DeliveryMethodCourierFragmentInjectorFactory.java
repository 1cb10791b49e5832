/*
 * Creates injectors for DeliveryMethodCourierFragment. The cast in create rejects anything else
 * before an object is built. On success a new DeliveryMethodCourierInjectorFactory holding the
 * same component is returned, and the fragment is not kept.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.deliverymethods2.courier.DeliveryMethodCourierFragment;

public final class DeliveryMethodCourierFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DeliveryMethodCourierFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((DeliveryMethodCourierFragment)it).getClass();
        return new DeliveryMethodCourierInjectorFactory(component);
    }
}
