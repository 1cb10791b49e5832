/*
 * Takes a FaqDialogFragment key and returns a FaqDialogFragmentInjector bound to the same
 * AppComponent; the key itself is not stored.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.orders.order.faq.FaqDialogFragment;

public final class FaqDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FaqDialogInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of another type throws ClassCastException.
        FaqDialogFragment faqDialogFragment = (FaqDialogFragment) key;
        // A null key gets through the cast and is rejected here.
        Objects.requireNonNull(faqDialogFragment);
        return new FaqDialogFragmentInjector(this.component);
    }
}
