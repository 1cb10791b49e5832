/*
 * Builds one of twenty-nine dependency objects, chosen by an int index fixed at construction. Each
 * object wraps a single value pulled from one shared delegate provider. The constructor only
 * stores the delegate and the index. Each get() call then pulls from the delegate, casts the
 * result to the type the chosen constructor needs, and returns a fresh instance. Because the same
 * delegate feeds every branch, the caller must pair each index with a delegate whose values have
 * the type that branch casts to.
 */
package app.appinfo3;

import android.content.Context;

import deliveryaddress.ui.AddressContextHolder;

import app.analytics6.ViewActionBatch;

import app.deeplink8.AppNameProvider;

import appconfig.AppSettings;

import appsettingsdomain.AppSettingsUseCase;

import bday.usecase.TasksByAvailabilityUseCase;

import app.bday.source.BDayTaskSource;

import bets.repository.BetsOnboardingRepository;

import bets.usecase.GetOnboardingUseCase;

import chat.api.ChatApi;

import bday.mapper.CurrencyMapper;
import bday.mapper.CurrencyMapperHolder;

import dagger.internal.c_2;

import deliveryaddress.DeliveryOptionsApi;

import app.di2.DocumentsNavigationAdapter;

import app.navigation.providers.DocumentsNavigationProvider;

import app.cydero.usecase.SendCydeRoUseCase;

import wellator.repository.WellaTorDataSource;

import javax.inject.Provider;

import app.json2.JsonConverter;

import price.mapping.DefaultJsonMapMerger;

import app.locale.LocaleInitializer;

import app.util.mappers.ColorParser;
import app.util.mappers.PriceMapper;

import ordering.repo.CartOrderService;
import ordering.repo.OrderDataService;

import app.payment.GetCartUseCase2;

import price.calculation.PriceCalculator;

import app.ordering.mapper2.PriceMapperHolder;

import profile.signup.AuthAccessTokenProvider;

import app.profile5.ProfileContactStore;
import app.profile5.ProfileRemoteRepository;

import app.remoteconfig3.RemoteConfigConverter;

import app.documents.ScreenCommands;

import analytics.sentry.SentryEventSender;
import analytics.sentry.SentryJsonMapper;

import app.injection.misc.MutableItemList;

import theme.provider.StyleProvider;

import game.TaskApi;

import tasks.GetTasksUseCase;

import tracker.mapper.ThemeMapper;

import app.formatters.TimeFormatter;

import app.domain.usecases.GetBarcodeUseCase;

import ru.belmevo.catalog.managers.BarcodeGenerator;
import ru.belmevo.catalog.presentation.tormelor.ProductSkuStateProcessor;
import ru.belmevo.chat.data.repository.ChatRepositoryImpl;
import ru.belmevo.deliveryaddresses.domain.GetMetroStationsUseCase;
import ru.belmevo.documents.domain.GetDocumentByUrlUseCase;
import ru.belmevo.documents.domain.IsDocumentByUrlExistsUseCase;
import ru.belmevo.wellator.domain.GetSelreBexKindUseCase;
import ru.belmevo.ordering.domain.CartChangeAnalyticUseCase;
import ru.belmevo.ordering.domain.OrdersUseCase;
import ru.belmevo.profile.domain.DeleteSportsmanUseCase;
import ru.belmevo.stream.domain.IsNeedShowStreamButtonByScreenUseCase;

/**
 * Holds no state beyond its two final fields, so a given instance always takes the same branch.
 * Producing a different kind of object needs a new instance with another index.
 */
public final class SwitchingProvider implements c_2 {
  /**
   * Supplies the sole constructor argument for every branch. It is queried again on each get()
   * call and nothing is cached here, so whether results share an underlying value depends on what
   * this provider returns.
   */
  public final Provider delegate;

  /**
   * Selects the branch in get(). Each value from 0 through 27 maps to a specific type, and any
   * other value, negative or above 27, falls to the default branch.
   */
  public final int index;

  /**
   * No checks are made here. A delegate of the wrong type or an out-of-range index shows up only
   * when get() runs, as a ClassCastException or as the default ThemeMapper.
   */
  public SwitchingProvider(Provider delegate, int index) {
    this.index = index;
    this.delegate = delegate;
  }

  // The index selects which dependency is built from the single delegate provider.
  @Override
  public final Object get() {
    // Each branch calls delegate.get() exactly once and casts the value, so a value of the wrong
    // type throws before any object is built. Some branches share an input type, so one kind of
    // delegate can serve more than one index: AppSettings feeds 0 and 18, JsonConverter feeds 1
    // and 23, ScreenCommands feeds 3 and 5, and Context feeds 4 and 13.
    switch (this.index) {
      // Reached for any index outside 0 to 27. For example, index 28 or -1 casts the delegate's
      // value to ColorParser and returns a ThemeMapper wrapping it.
      default:
        return new ThemeMapper((ColorParser)this.delegate.get());
      // Example: with index 27 the delegate's value is cast to LocaleInitializer and a new
      // TimeFormatter is returned. Every case ends in a return, so nothing falls through to the
      // next case.
      case 27:
        return new TimeFormatter((LocaleInitializer)this.delegate.get());
      case 26:
        return new IsNeedShowStreamButtonByScreenUseCase((MutableItemList)this.delegate.get());
      case 25:
        return new AuthAccessTokenProvider((ProfileRemoteRepository)this.delegate.get());
      case 24:
        return new DeleteSportsmanUseCase((ProfileContactStore)this.delegate.get());
      case 23:
        return new RemoteConfigConverter((JsonConverter)this.delegate.get());
      case 22:
        return new CartChangeAnalyticUseCase((ViewActionBatch)this.delegate.get());
      case 21:
        return new OrdersUseCase((OrderDataService)this.delegate.get());
      case 20:
        return new GetCartUseCase2((CartOrderService)this.delegate.get());
      case 19:
        return new PriceMapperHolder((PriceMapper)this.delegate.get());
      case 18:
        return new AppSettingsUseCase((AppSettings)this.delegate.get());
      case 17:
        return new GetTasksUseCase((TaskApi)this.delegate.get());
      case 16:
        return new GetSelreBexKindUseCase((WellaTorDataSource)this.delegate.get());
      case 15:
        return new SendCydeRoUseCase((PriceCalculator)this.delegate.get());
      case 14:
        return new IsDocumentByUrlExistsUseCase((GetDocumentByUrlUseCase)this.delegate.get());
      case 13:
        return new AddressContextHolder((Context)this.delegate.get());
      case 12:
        return new GetMetroStationsUseCase((DeliveryOptionsApi)this.delegate.get());
      case 11:
        return new ChatRepositoryImpl((ChatApi)this.delegate.get());
      case 10:
        return new ProductSkuStateProcessor((StyleProvider)this.delegate.get());
      case 9:
        return new GetBarcodeUseCase((BarcodeGenerator)this.delegate.get());
      case 8:
        return new GetOnboardingUseCase((BetsOnboardingRepository)this.delegate.get());
      case 7:
        return new TasksByAvailabilityUseCase((BDayTaskSource)this.delegate.get());
      case 6:
        return new CurrencyMapperHolder((CurrencyMapper)this.delegate.get());
      case 5:
        return new DocumentsNavigationAdapter((ScreenCommands)this.delegate.get());
      case 4:
        return new AppNameProvider((Context)this.delegate.get());
      case 3:
        return new DocumentsNavigationProvider((ScreenCommands)this.delegate.get());
      case 2:
        return new SentryEventSender((SentryJsonMapper)this.delegate.get());
      case 1:
        return new DefaultJsonMapMerger((JsonConverter)this.delegate.get());
      // Index 0 builds nothing inside the switch. The break hands it to the statement after the
      // switch.
      case 0:
        break;
    } 
    // Only index 0 reaches this line, because every other case and the default return inside the
    // switch. The delegate's value must be an AppSettings here.
    return new AppInfoNegationUseCase((AppSettings)this.delegate.get());
  }
}
