/*
 * Builds a BestPriceFragment members injector from the AppComponent given at construction.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.bestprice.BestPriceFragment;

public final class BestPriceFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public BestPriceFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((BestPriceFragment) obj).getClass();
        // The cast above rejects a non-BestPriceFragment or null argument; each call returns a new
        // injector.
        return new BestPriceFragmentMembersInjector(this.appComponent);
    }
}
