/*
 * Dagger factory that serves 22 numbered cases plus a default with one class. Each instance gets
 * two Providers and a fixed switchId. Every get call picks a case by that id, pulls one value from
 * each provider, casts both to the types the chosen constructor needs and returns a newly built
 * object. Nothing is cached, so repeated get calls return distinct instances and call both
 * providers again each time.
 */
package app.di.factories3;

import android.content.Context;

import app.analytics.AnalyticsInfoProvider;
import app.analytics6.ViewActionBatch;
import app.catalog.data.GuideRepository;
import app.catalog.data.ProductRepository;
import app.catalog.data.ReviewRepository;
import brisabex.ResourceColorMapper;
import app.dashboard.contract.StateHolder;
import app.documents.ScreenCommands;
import app.domain.usecases.GetGuidePagingUseCase;
import app.factory2.AnalyticHelper;
import javax.inject.Provider;
import app.json2.JsonConverter;
import app.json3.PolymorphicAdapter;
import app.mapper.FirebaseAnalyticMapper;
import app.navigation.providers.CydeRoDeepLinkProvider;
import app.navigation4.CatalogNavigationImpl;
import app.norvabex.NorvabexTagsHelper;
import uc0.QuizCacheHolder;
import uc0.QuizResultCache;
import app.quiz.domain.ClearQuizStoragesUseCase;
import app.recommendations3.RecommendationsDependencies;
import app.user.UserDataSource;
import app.util.mappers.ColorParser;

import analytics.api.AnalyticsApi;

import bday.mapper.AnswerMappers;
import bday.mapper.QuizMapper;
import bday.mapper.QuizResultMapper;

import catalog.adapters.CatalogTypeAdapterRegistry;
import catalog.mapper.RemoteConfigMapper;

import dagger.internal.Factory;

import feature.game.GameApi;

import game.mapper.GameMapper;

import geo.GeoStorage;

import news.api.DocumentApi;

import ordering.repo.CartOrderService;

import price.rules.PriceCalculator;

import presentation.ui.EventDispatcher;

import ru.belmevo.bribelia.analytic.helpers.BribeliaAnalyticTracker;
import ru.belmevo.analytic.data.repository.AnalyticRepositoryImpl;
import ru.belmevo.bday.managers.AnimationLoader;
import ru.belmevo.catalog.domain.GetRecentProductsUseCase;
import ru.belmevo.catalog.domain.UploadReviewPhotoUseCase;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage;
import ru.belmevo.documents.data.repository.ServiceRepositoryImpl;
import ru.belmevo.game.analytic.domain.NorvabexGameProgressHelper;
import ru.belmevo.game.data.repository.GameRepositoryImpl;
import ru.belmevo.game.domain.CacheSpinAnimationUseCase;
import ru.belmevo.game.domain.SpinToWinUseCase;
import ru.belmevo.game.domain.TrackTaskViewInfoEventUseCase;
import ru.belmevo.game.presentation.dramerex.DrameRexStateMachine;
import ru.belmevo.ordering.domain.RemoveCartOrderReceiverUseCase;
import ru.belmevo.ordering.domain.SaveCartUseCase;
import ru.belmevo.stores.analytic.helpers.StoresAnalyticTracker;
import ru.belmevo.stores.domain.usecase.GetFavoriteStoresUseCase;
import ru.belmevo.trainings.data.repository.OnboardingRepositoryImpl;

import theme.provider.StyleProvider;

import trainings.mapper.OnboardingMapper;

// Builds the dependency selected by switchId from the two providers.
public final class ServiceFactory implements Factory {
   /**
    * Fixed for the instance's lifetime. The providers wired alongside it must supply exactly the
    * two types its case casts to; otherwise get fails with ClassCastException at the cast.
    */
   public final int switchId;
   public final Provider firstDependency;
   public final Provider secondDependency;

   /**
    * Providers come first and the index last. Passing the two providers in swapped order compiles,
    * but most cases would then cast the wrong values.
    */
   public ServiceFactory(Provider firstDependency, Provider secondDependency, int factoryIndex) {
      this.switchId = factoryIndex;
      this.firstDependency = firstDependency;
      this.secondDependency = secondDependency;
   }

   @Override
   public final Object get() {
      int factoryIndex = this.switchId;
      Provider secondDependency = this.secondDependency;
      Provider firstDependency = this.firstDependency;
      // Java evaluates constructor arguments left to right, so in each case firstDependency is
      // asked before secondDependency. This matters when a provider's get has side effects.
      switch (factoryIndex) {
         case 0:
            // Case 0 takes EventDispatcher from the first provider and StyleProvider from the
            // second, the reverse of case 20.
            return new BribeliaAnalyticTracker((EventDispatcher)firstDependency.get(), (StyleProvider)secondDependency.get());
         case 1:
            return new AnalyticRepositoryImpl(
                    (AnalyticsApi)firstDependency.get(),
                    (ru.belmevo.analytic.data.mappers.AnalyticModelMapper)secondDependency.get()
            );
         case 2:
            // ScreenCommands comes from the first provider here but from the second in case 3, so
            // each id needs its own provider wiring.
            return new CydeRoDeepLinkProvider((ScreenCommands)firstDependency.get(), (StateHolder)secondDependency.get());
         case 3:
            return new CatalogNavigationImpl((Context)firstDependency.get(), (ScreenCommands)secondDependency.get());
         case 4:
            return new QuizMapper((AnswerMappers)firstDependency.get(), (QuizResultMapper)secondDependency.get());
         case 5:
            return new AnimationLoader((Context)firstDependency.get(), (StyleProvider)secondDependency.get());
         case 6:
            return new FirebaseAnalyticMapper((PriceCalculator)firstDependency.get(), (AnalyticsInfoProvider)secondDependency.get());
         case 7:
            return new RemoteConfigMapper((JsonConverter)firstDependency.get(), (ResourcesRepository)secondDependency.get());
         case 8:
            // Both providers are cast to PolymorphicAdapter, so a swapped pair still passes the
            // casts. It only changes which adapter fills which constructor slot.
            return new CatalogTypeAdapterRegistry(
                    (PolymorphicAdapter)firstDependency.get(),
                    (PolymorphicAdapter)secondDependency.get()
            );
         case 9:
            // Cases 9 and 10 both expect GeoStorage from the second provider; only the repository
            // type in the first slot differs.
            return new GetGuidePagingUseCase(
                    (GuideRepository)firstDependency.get(),
                    (GeoStorage)secondDependency.get()
            );
         case 10:
            return new GetRecentProductsUseCase(
                    (ProductRepository)firstDependency.get(),
                    (GeoStorage)secondDependency.get()
            );
         case 11:
            return new UploadReviewPhotoUseCase(
                    (ViewActionBatch)firstDependency.get(),
                    (ReviewRepository)secondDependency.get()
            );
         case 12:
            return new RecommendationsDependencies((AnalyticHelper)firstDependency.get(), (AppScreenArgsStorage)secondDependency.get());
         case 13:
            return new ServiceRepositoryImpl((DocumentApi)firstDependency.get(), (NorvabexTagsHelper)secondDependency.get());
         case 14:
            return new GameRepositoryImpl((GameApi)firstDependency.get(), (GameMapper)secondDependency.get());
         case 15:
            return new ClearQuizStoragesUseCase((QuizCacheHolder)firstDependency.get(), (QuizResultCache)secondDependency.get());
         case 16:
            return new TrackTaskViewInfoEventUseCase(
                    (ViewActionBatch)firstDependency.get(),
                    (NorvabexGameProgressHelper)secondDependency.get()
            );
         case 17:
            // Each get builds a new DrameRexStateMachine, so no state from one instance carries
            // into the next.
            return new DrameRexStateMachine(
                    (CacheSpinAnimationUseCase)firstDependency.get(),
                    (SpinToWinUseCase)secondDependency.get()
            );
         case 18:
            return new RemoveCartOrderReceiverUseCase(
                    (CartOrderService)firstDependency.get(),
                    (SaveCartUseCase)secondDependency.get()
            );
         case 19:
            return new ResourceColorMapper((ResourcesRepository)firstDependency.get(), (ColorParser)secondDependency.get());
         case 20:
            // The first provider is read into a local before the second. This keeps
            // first-then-second call order while the StyleProvider lands in the constructor's
            // second slot. Both trackers take the same two types, but the provider roles are
            // opposite to case 0.
            StyleProvider styleProvider = (StyleProvider)firstDependency.get();
            return new StoresAnalyticTracker(
                    (EventDispatcher)secondDependency.get(),
                    styleProvider
            );
         case 21:
            return new GetFavoriteStoresUseCase(
                    (ViewActionBatch)firstDependency.get(),
                    (UserDataSource)secondDependency.get()
            );
         // Any switchId outside 0 to 21, negative values included, reaches this branch and builds
         // an OnboardingRepositoryImpl rather than throwing.
         default:
            return new OnboardingRepositoryImpl(
                    (trainings.api.TrainingsListingApi)firstDependency.get(),
                    (OnboardingMapper)secondDependency.get()
            );
      }
   }
}
