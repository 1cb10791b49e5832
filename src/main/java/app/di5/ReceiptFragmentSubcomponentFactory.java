/*
 * Produces a new ReceiptFragmentInjector over the app component for each ReceiptFragment passed to
 * create.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.receipt.ReceiptFragment;

public final class ReceiptFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ReceiptFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The argument is checked for type and null, then dropped.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((ReceiptFragment) obj).getClass();
        return new ReceiptFragmentInjector(this.component);
    }
}
