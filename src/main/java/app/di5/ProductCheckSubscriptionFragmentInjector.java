/*
 * Injects a ProductCheckSubscriptionFragment with only the common fields: the view-model factory,
 * the analytics error handler, the snackbar helper and the screen-args storage. It adds no
 * screen-specific dependency.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionFragment;
import support.FragmentSupportHelper;

public final class ProductCheckSubscriptionFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ProductCheckSubscriptionFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // The cast rejects any other object with ClassCastException before any assignment begins.
        ProductCheckSubscriptionFragment productCheckSubscriptionFragment = (ProductCheckSubscriptionFragment) obj;
        productCheckSubscriptionFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(this.component);
        productCheckSubscriptionFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        // The helper is instantiated on each call, while the other fields come from component
        // providers and factory methods.
        productCheckSubscriptionFragment.snackBarHelper = new FragmentSupportHelper();
        productCheckSubscriptionFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    }
}
