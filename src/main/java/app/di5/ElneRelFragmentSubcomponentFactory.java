package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.deliverymethods2.root.ElneRelFragment;

public final class ElneRelFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ElneRelFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The seed must be a non-null ElneRelFragment. Otherwise the cast or getClass()
     * throws.
     */
    @Override
    public AndroidInjector create(Object seedInstance) {
        ((ElneRelFragment) seedInstance).getClass();
        // A new injector per call, holding only the component.
        return new ElneRelFragmentInjector(component);
    }
}
