/*
 * Injects an OrderingFragment with the common base fields, three list adapters, the ordering
 * remote config manager, an address result, a price formatter and a validator. Most helpers are
 * new objects built inline on each injection. The remote config manager, the feature toggle and
 * the base fields come from component providers, and the pickup date formatter and store favorites
 * come from static component factory methods.
 */
package app.di5;

import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ordering.CartObtainPointUtils;
import ordering.CourierInfoFormatter;
import owner.OwnerAdapter;
import app.phone.PhoneMaskFormatter;
import app.phone.PriceFormatter;
import ru.belmevo.deliveryaddresses.presentation.SetAddressResultImpl;
import ru.belmevo.ordering.presentation.ordering.OrderingFragment;
import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointAdapter;
import ru.belmevo.ordering.presentation.ordering.privacy.PrivacyAdapter;
import ru.belmevo.ordering.presentation.ordering.validation.CartFullHelperWrapper;
import app.ui.snackbar.SnackbarHelper;

public final class OrderingFragmentInjector
        implements AndroidInjector {
  public final AppComponent component;

  public OrderingFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A wrong type throws ClassCastException; a null instance passes the cast and fails at the
    // first assignment.
    OrderingFragment target = (OrderingFragment) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    target.analyticPlugin =
        AppComponent.provideAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.provideAnalyticErrorHandler(component);
    target.snackBarHelper = new SnackbarHelper();
    target.appScreenArgsStorage =
        component.commonArchitectureProvider.get();
    // orderingRemoteConfigManagerProvider.get() is called four times in this method, once for each
    // adapter and once for the field itself. Whether those calls return the same object depends on
    // the provider. PhoneMaskFormatter.INSTANCE is shared by the owner and obtain-point adapters.
    target.ownerAdapter = new OwnerAdapter(new DiffUtilItemCallbackFactory(), PhoneMaskFormatter.INSTANCE, new CartObtainPointUtils(), component.orderingRemoteConfigManagerProvider.get());
    // CourierInfoFormatter gets its own CartObtainPointUtils, separate from the ones the owner
    // adapter and the validator receive. The pickup date formatter and store favorites come from
    // static AppComponent factories that take the component.
    target.obtainPointAdapter = new ObtainPointAdapter(new DiffUtilItemCallbackFactory(), new PriceFormatter(), new CourierInfoFormatter(component.provideApplicationContext(), new CartObtainPointUtils()), PhoneMaskFormatter.INSTANCE, AppComponent.createPickupDateFormatter(component), AppComponent.createStoresFavorites(component), component.orderingRemoteConfigManagerProvider.get(), component.orderingFeatureToggleProvider.get());
    target.privacyAdapter = new PrivacyAdapter(new DiffUtilItemCallbackFactory(), component.orderingRemoteConfigManagerProvider.get());
    target.orderingRemoteConfigManager =
        component.orderingRemoteConfigManagerProvider.get();
    target.setAddressResult = new SetAddressResultImpl();
    target.priceFormatter = new PriceFormatter();
    // The validator wraps yet another new CartObtainPointUtils, so the validator and the adapters
    // hold no CartObtainPointUtils object in common.
    target.orderingValidator = new CartFullHelperWrapper(new CartObtainPointUtils());
  }
}
