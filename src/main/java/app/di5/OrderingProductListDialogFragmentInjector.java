/*
 * Injects an OrderingProductListDialogFragment with its view model factory, analytic error
 * handler, snackbar helper, screen args storage and a products detail adapter; the fragment
 * receives no analytic plugin.
 */
package app.di5;

import dagger.android.AndroidInjector;
import app.ordering.productsdetail.ProductsDetailAdapter;
import ru.belmevo.ordering.presentation.ordering2.productslist.OrderingProductListDialogFragment;
import support.FragmentSupportHelper;

public final class OrderingProductListDialogFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public OrderingProductListDialogFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        OrderingProductListDialogFragment orderingProductListDialogFragment = (OrderingProductListDialogFragment) injectee;
        AppComponent appComponent = this.component;

        orderingProductListDialogFragment.viewModelFactory = appComponent.viewModelFactory.get();
        // result is not stored
        AppComponent.provideAnalyticPlugin(appComponent);
        orderingProductListDialogFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        orderingProductListDialogFragment.snackBarHelper = new FragmentSupportHelper();
        orderingProductListDialogFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        // The adapter takes only a new DiffUtil item callback factory, so each dialog instance
        // gets an adapter of its own.
        orderingProductListDialogFragment.productsDetailAdapter = new ProductsDetailAdapter(new diffutil.DiffUtilItemCallbackFactory());
    }
}
