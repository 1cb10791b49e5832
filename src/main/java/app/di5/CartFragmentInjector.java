/*
 * Fills a CartFragment with the common screen fields plus the cart's own collaborators, all drawn
 * from one AppComponent. Component providers supply shared values such as the cart states storage,
 * profile app settings, ordering feature toggle and remote config manager. Each list adapter and
 * result object is built new on every inject call. The cart states storage is fetched three times:
 * once for the fragment and once each for the product and deleted-item adapters. Whether these
 * share an instance depends on that provider.
 */
package app.di5;

import app.geo.views.GeoViewStubsKt;
import app.phone.PriceFormatter;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ordering.CartObtainPointUtils;
import ordering.cart.ui2.DeletedItemsAdapter;
import ordering.cart.ui2.TotalsActionAdapter;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.app.presentation.recommendations.RecommendationOperationResultImpl;
import ru.belmevo.geo.presentation.SelectGeoResultImpl;
import ru.belmevo.ordering.presentation.cart.CartFragment;
import ru.belmevo.ordering.presentation.cart.product.BankProductsAdapter;
import ru.belmevo.ordering.presentation.cart.product.BannerAdapter;
import ru.belmevo.ordering.presentation.cart.product.CartProductAdapter;
import ru.belmevo.ordering.presentation.cart.product.PromoCodesAdapter2;
import ru.belmevo.ordering.presentation.cart.product.SingleSwitchAdapter;
import ru.belmevo.ordering.presentation.cart.product.SoldOutAdapter;
import ru.belmevo.ordering.presentation.cart.product.TotalsAdapter;

public final class CartFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public CartFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other type, so no field is set in that case.
        CartFragment cartFragment = (CartFragment) obj;
        cartFragment.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        cartFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.appComponent);
        cartFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        cartFragment.snackBarHelper = new SnackbarHelper();
        cartFragment.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
        cartFragment.selectGeoResult = new SelectGeoResultImpl();
        cartFragment.cartStatesStorage = this.appComponent.cartStatesStorageProvider.get();
        cartFragment.appInfoRepository = this.appComponent.profileAppSettingsProvider.get();
        // The product adapter takes four dependencies: its own DiffUtil callback factory and
        // PriceFormatter, and the provider values for cart states storage and the ordering feature
        // toggle.
        cartFragment.cartProductAdapter = new CartProductAdapter(new DiffUtilItemCallbackFactory(), new PriceFormatter(), this.appComponent.cartStatesStorageProvider.get(), this.appComponent.orderingFeatureToggleProvider.get());
        // The deleted-items adapter also reads the cart states storage and gets a fresh callback
        // factory of its own.
        cartFragment.deletedItemAdapter = new DeletedItemsAdapter(new DiffUtilItemCallbackFactory(), this.appComponent.cartStatesStorageProvider.get());
        cartFragment.soldOutAdapter = new SoldOutAdapter();
        cartFragment.bannerAdapter = new BannerAdapter(new DiffUtilItemCallbackFactory());
        // The bank products adapter is the second adapter here that takes the ordering feature
        // toggle.
        cartFragment.bankProductsAdapter = new BankProductsAdapter(new DiffUtilItemCallbackFactory(), this.appComponent.orderingFeatureToggleProvider.get());
        cartFragment.singleSwitchAdapter = new SingleSwitchAdapter();
        // The promo code, totals and totals-action adapters each get a separate
        // DiffUtilItemCallbackFactory instance, not a shared one.
        cartFragment.promoCodesAdapter = new PromoCodesAdapter2(new DiffUtilItemCallbackFactory());
        cartFragment.totalsAdapter = new TotalsAdapter(new DiffUtilItemCallbackFactory());
        cartFragment.totalsActionAdapter = new TotalsActionAdapter(new DiffUtilItemCallbackFactory());
        cartFragment.signInResult = new SignInResultImpl();
        // created but not assigned to the fragment
        new CartObtainPointUtils();
        // sessionStorage comes from a component method call rather than from a provider field.
        cartFragment.sessionStorage = this.appComponent.screenResolutionProvider();
        cartFragment.remoteConfigManager = this.appComponent.orderingRemoteConfigManagerProvider.get();
        cartFragment.recommendationOperationResult = new RecommendationOperationResultImpl();
        cartFragment.localitySelectViewFactory = new GeoViewStubsKt();
        cartFragment.emptyStateFragmentInjector = new app.recommendations.EmptyStateRecommendationsDisplayer();
        // The deep link factory is built around the application context taken from the component.
        cartFragment.catalogLinks = new app.di2.DeepLinkFactory(this.appComponent.provideApplicationContext());
    }
}
