/*
 * Builds one of six object kinds from the same four providers, chosen by an id fixed at
 * construction. Each case calls the four providers in order and casts each result to the type it
 * needs. The providers passed in must therefore match the id, or get throws ClassCastException.
 * Each get asks the providers again and returns a newly built object, so any sharing of
 * dependencies depends on those providers.
 */
package insider;

import app.analytic.AnalyticInfoSource;
import app.analytics.cart.AnalyticCartItemFinder;
import app.injection.ui.GoogleFitSetup;
import app.insider.InsiderFilterListener;
import app.insider.InsiderProductsListener;
import app.analytics6.ViewActionBatch;
import app.deeplink2.ErrorHandler;
import app.feedback.ui.AnswerAction;
import app.feedback.ui.ContentBinding;
import app.feedback.ui.SmilesButtonsGroup;
import javax.inject.Provider;
import dagger.internal.Factory;
import mediaviewer.MediaViewerDestinations;
import price.rules.PriceCalculator;
import ordering.PickupDateFormatter;
import ordering.repo.CartOrderService;
import ru.belmevo.catalog.presentation.mediaviewer.MediaViewerViewModel;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper;
import ru.belmevo.ordering.data.memory.FullCartStorage;
import ru.belmevo.ordering.domain.ApplyDeliveryUseCase;
import ru.belmevo.ordering.domain.SaveCartUseCase;
import ru.belmevo.ordering.domain.SetOrderPaymentMethodUseCaseImpl;
import ru.belmevo.ordering.domain.TrackCartUseCase;
import ru.ixrenia.sdk.api.network.entities.Design;
import ru.ixrenia.sdk.api.network.entities.Field;
import screen.tracking.ScreenChangeListener;
import theme.provider.StyleProvider;

public final class SwitchingFactory implements Factory {
  /**
   * Selects the switch case: ids 0 to 4 have their own case, and every other value builds a
   * SmilesButtonsGroup.
   */
  public final int providerId;
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;
  public final Provider fourthProvider;

  public SwitchingFactory(Provider first, Provider second, Provider third,
      Provider fourth, int id) {
    this.providerId = id;
    this.firstProvider = first;
    this.secondProvider = second;
    this.thirdProvider = third;
    this.fourthProvider = fourth;
  }

  @Override
  public Object get() {
    switch(this.providerId) {
      case 0: {
        // In cases 0, 2, 3 and 4, the provider slot order matches the argument order of the
        // constructor being called.
        GoogleFitSetup setup = (GoogleFitSetup) this.firstProvider.get();
        AnalyticInfoSource source = (AnalyticInfoSource) this.secondProvider.get();
        InsiderFilterListener filter = (InsiderFilterListener) this.thirdProvider.get();
        InsiderProductsListener products = (InsiderProductsListener) this.fourthProvider.get();
        return new InsiderEventHandler(setup, source, filter, products);
      }
      case 1: {
        MediaViewerDestinations args = (MediaViewerDestinations) this.firstProvider.get();
        // Only the first provider goes to the constructor here. The other three results are
        // assigned to fields, under their names as they stand, so the view model is complete only
        // when get returns.
        MediaViewerViewModel viewModel = new MediaViewerViewModel(args);
        ErrorHandler handler = (ErrorHandler) this.secondProvider.get();
        viewModel.stateProvider = handler;
        ScreenChangeListener listener = (ScreenChangeListener) this.thirdProvider.get();
        viewModel.analyticErrorHandler = listener;
        StyleProvider style = (StyleProvider) this.fourthProvider.get();
        viewModel.dispatcherProvider = style;
        return viewModel;
      }
      case 2: {
        PriceCalculator calculator = (PriceCalculator) this.firstProvider.get();
        AnalyticCartItemFinder finder = (AnalyticCartItemFinder) this.secondProvider.get();
        ResourcesRepository repository = (ResourcesRepository) this.thirdProvider.get();
        PickupDateFormatter formatter = (PickupDateFormatter) this.fourthProvider.get();
        return new PgAnalyticMapper(calculator, finder, repository, formatter);
      }
      case 3: {
        CartOrderService service = (CartOrderService) this.firstProvider.get();
        SaveCartUseCase cart = (SaveCartUseCase) this.secondProvider.get();
        FullCartStorage storage = (FullCartStorage) this.thirdProvider.get();
        TrackCartUseCase track = (TrackCartUseCase) this.fourthProvider.get();
        return new ApplyDeliveryUseCase(service, cart, storage, track);
      }
      // Cases 3 and 4 both take a CartOrderService, SaveCartUseCase and FullCartStorage, but case
      // 3 reads them from slots one to three and case 4 from slots two to four.
      case 4: {
        ViewActionBatch batch = (ViewActionBatch) this.firstProvider.get();
        CartOrderService service = (CartOrderService) this.secondProvider.get();
        SaveCartUseCase cart = (SaveCartUseCase) this.thirdProvider.get();
        FullCartStorage storage = (FullCartStorage) this.fourthProvider.get();
        return new SetOrderPaymentMethodUseCaseImpl(batch, service, cart, storage);
      }
      // This case is reached for every unmatched id, including negative ones.
      default: {
        ContentBinding binding = (ContentBinding) this.firstProvider.get();
        Design design = (Design) this.secondProvider.get();
        Field field = (Field) this.thirdProvider.get();
        AnswerAction action = (AnswerAction) this.fourthProvider.get();
        return new SmilesButtonsGroup(binding, design, field, action);
      }
    }
  }
}
