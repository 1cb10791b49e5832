/*
 * Creates a PromoCodeFragmentInjector for a PromoCodeFragment target; the cast and requireNonNull
 * make a wrong type or a null fail here rather than inside inject.
 */
package app.di5;

import java.util.Objects;
import ru.belmevo.profile.presentation.promocodes.promocode.PromoCodeFragment;

public final class PromoCodeFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;
    public PromoCodeFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        PromoCodeFragment fragment = (PromoCodeFragment) target;
        Objects.requireNonNull(fragment);
        return new PromoCodeFragmentInjector(component);
    }
}
