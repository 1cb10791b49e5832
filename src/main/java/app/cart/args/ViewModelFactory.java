/*
 * A single Dagger factory that can create three different view models, chosen by the position
 * fixed at construction. The six numbered providers feed the chosen constructor in order, and each
 * value is cast to whatever that constructor needs, so an instance must be wired with sources that
 * match its position. Every branch then sets the same three public fields from stateProvider,
 * eventProvider and the fixed ErrorTracker singleton. Each get() creates a fresh object and
 * nothing is cached.
 */
package app.cart.args;

import analytics.tracking.ProviderSwitch;
import app.deeplink2.ErrorHandler;
import app.payment.CartObserver;
import app.payment.GetFullCartUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;
import ordering.CartObtainPointUtils;
import ordering.delivery.AnalyticsHolder;
import ordering.delivery.DeliveryDestinations;
import screen.tracking.ScreenChangeListener;
import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;
import bridemex.ContextHolder;
import trainings.state.FavoriteTrainingsHolder;
import ru.belmevo.ordering.domain.ApplyDeliveryUseCase;
import ru.belmevo.ordering.domain.BonusesRepository;
import ru.belmevo.ordering.domain.CartSnapshotRepository;
import ru.belmevo.ordering.domain.CreateCartSnapshotUseCase;
import ru.belmevo.ordering.domain.PromoCodeRepository;
import ru.belmevo.ordering.domain.SetDefaultCourierDeliveryUseCase;
import ru.belmevo.ordering.presentation.cart.analytic.CartAnalyticViewModel;
import ru.belmevo.ordering.presentation.delivery.DeliveryMethodViewModel;
import ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage;
import ru.belmevo.trainings.domain.AddTrainingToFavoritesUseCase;
import ru.belmevo.trainings.domain.GetFavoriteTrainingsUseCase;
import ru.belmevo.trainings.domain.RemoveTrainingFromFavoritesUseCase;
import ru.belmevo.trainings.presentation.bridemex.BrideMexViewModel;

public final class ViewModelFactory implements Factory {
    /**
     * 0 builds CartSnapshotViewModel, 1 builds DeliveryMethodViewModel, and any other value builds
     * BrideMexViewModel.
     */
    public final int position;

    /**
     * Raw type, because what this supplies depends on position: a PromoCodeRepository for 0,
     * DeliveryDestinations for 1 and FavoriteTrainingsStorage for any other value.
     */
    public final Provider primaryProvider;

    public final Provider secondaryProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;

    public final Provider fifthProvider;

    public final Provider sixthProvider;

    /**
     * Shared by all three branches. Its value is cast to ErrorHandler and stored in the view
     * model's stateProvider field.
     */
    public final Provider stateProvider;

    /**
     * Declared raw but filled from a ProviderSwitch parameter. Each branch casts its value to
     * ScreenChangeListener.
     */
    public final Provider eventProvider;

    /**
     * Set to the ErrorTracker singleton by the constructor, never from an argument. Each branch
     * casts its value to StyleProvider.
     */
    public final Provider routerProvider;

    /**
     * Arguments map one to one onto fields, except that routerProvider has no parameter and
     * position comes last.
     */
    public ViewModelFactory(
            Provider primaryProvider,
            Provider secondaryProvider,
            Provider thirdProvider,
            Provider fourthProvider,
            Provider fifthProvider,
            Provider sixthProvider,
            Provider stateProvider,
            ProviderSwitch eventProvider,
            int position
    ) {
        this.position = position;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.stateProvider = stateProvider;
        this.eventProvider = eventProvider;
        this.routerProvider = ErrorTracker.Holder.INSTANCE;
    }

    @Override public final Object get() {
        // position never changes after construction, so a given instance always takes the same
        // branch. For example, position 2 and position -1 both fall to default.
        switch (position) {
            case 0: {
                // Each cast checks the provider's value at run time. If secondaryProvider yields a
                // non-null value that is not a CartObserver, get() throws ClassCastException
                // before any view model exists.
                CartSnapshotViewModel cartViewModel = new CartSnapshotViewModel(
                        (PromoCodeRepository) primaryProvider.get(),
                        (CartObserver) secondaryProvider.get(),
                        (CartSnapshotRepository) thirdProvider.get(),
                        (CreateCartSnapshotUseCase) fourthProvider.get(),
                        (BonusesRepository) fifthProvider.get(),
                        (CartAnalyticViewModel) sixthProvider.get()
                );
                // These fields are filled after the constructor returns, in the same order in all
                // three branches.
                cartViewModel.stateProvider = (ErrorHandler) stateProvider.get();
                cartViewModel.analyticErrorHandler = (ScreenChangeListener) eventProvider.get();
                cartViewModel.dispatcherProvider = (StyleProvider) routerProvider.get();
                return cartViewModel;
            }
            case 1: {
                DeliveryMethodViewModel deliveryMethodViewModel = new DeliveryMethodViewModel(
                        (DeliveryDestinations) primaryProvider.get(),
                        (ApplyDeliveryUseCase) secondaryProvider.get(),
                        (CartObtainPointUtils) thirdProvider.get(),
                        (SetDefaultCourierDeliveryUseCase) fourthProvider.get(),
                        (AnalyticsHolder) fifthProvider.get(),
                        (GetFullCartUseCase) sixthProvider.get()
                );
                deliveryMethodViewModel.stateProvider = (ErrorHandler) stateProvider.get();
                deliveryMethodViewModel.analyticErrorHandler = (ScreenChangeListener) eventProvider.get();
                deliveryMethodViewModel.dispatcherProvider = (StyleProvider) routerProvider.get();
                return deliveryMethodViewModel;
            }
            // default covers every position other than 0 and 1, including negatives, so no
            // position value leads to an error or a null result.
            default: {
                BrideMexViewModel brideMexViewModel = new BrideMexViewModel(
                        (FavoriteTrainingsStorage) primaryProvider.get(),
                        (AddTrainingToFavoritesUseCase) secondaryProvider.get(),
                        (RemoveTrainingFromFavoritesUseCase) thirdProvider.get(),
                        (ContextHolder) fourthProvider.get(),
                        (FavoriteTrainingsHolder) fifthProvider.get(),
                        (GetFavoriteTrainingsUseCase) sixthProvider.get()
                );
                brideMexViewModel.stateProvider = (ErrorHandler) stateProvider.get();
                brideMexViewModel.analyticErrorHandler = (ScreenChangeListener) eventProvider.get();
                brideMexViewModel.dispatcherProvider = (StyleProvider) routerProvider.get();
                return brideMexViewModel;
            }
        }
    }
}
