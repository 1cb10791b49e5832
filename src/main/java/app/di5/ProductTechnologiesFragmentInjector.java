/*
 * Populates a ProductTechnologiesFragment from the app component and gives it a TechnologyAdapter
 * of its own, backed by a new DiffUtil callback factory.
 */
package app.di5;

import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.catalog.presentation.product.information.description.TechnologyAdapter;
import ru.belmevo.catalog.presentation.technologies.ProductTechnologiesFragment;
import support.FragmentSupportHelper;

public final class ProductTechnologiesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ProductTechnologiesFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Any argument other than a ProductTechnologiesFragment fails this cast with
        // ClassCastException.
        ProductTechnologiesFragment productTechnologiesFragment = (ProductTechnologiesFragment) obj;
        productTechnologiesFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        productTechnologiesFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        productTechnologiesFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        // The snackbar slot gets a new FragmentSupportHelper on every call.
        productTechnologiesFragment.snackBarHelper = new FragmentSupportHelper();
        productTechnologiesFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // Both the adapter and its callback factory are created here on each inject call, so no
        // two fragments share either object.
        productTechnologiesFragment.technologiesAdapter = new TechnologyAdapter(new DiffUtilItemCallbackFactory());
    }
}
