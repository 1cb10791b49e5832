/*
 * One Dagger Factory class builds any of seventeen unrelated objects, chosen by an integer
 * providerId. Each object takes three dependencies. The first two always come from Provider
 * fields. The third is a Provider for ids 0 to 15, and the FactoryModule itself for the Retrofit
 * case. The four-argument constructor serves the numbered cases, and the three-argument
 * constructor fixes the id at 16 for the module case. get() does no caching of its own and casts
 * the result to T without a check.
 */
package app.navigation.providers

import app.api2.TokenRefreshApi
import app.auth.AppInfoProvider
import app.badgedescription.BadgeDescriptionViewModel
import app.bday.source.BDayProfileSource
import app.bday.source.BDayQuizSource
import app.data.source.DataSource
import app.deeplink2.ErrorHandler
import app.deliveryaddress.DeliveryAddressViewModel
import app.documents.ScreenCommands
import app.dalrotro.DalroTro
import app.geo.location.LocationInfo
import app.jalvirel.JalviRelViewModel
import app.profile.SignInActions
import app.screen2.ScreenBase
import app.tracker.data.TrackerLocalSettings
import app.util.mappers.ImageUrlResolver
import app.util.mappers.PriceMapper
import bets.mapping.OnboardingMapper
import bets.remote.BetsService
import com.google.gson.Gson
import dagger.internal.Factory
import di.factory2.FactoryModule
import data.preferences.PreferenceStorageHolder
import game.QuizApi
import game.mapper.AnswerMapper
import game.mapper.QuestionMapper
import javax.inject.Provider
import mappers.Mappers
import ordering.repo.CartOrderService
import profile.signup.GetProfileUseCase2
import profile.signup.GetVkProfileUseCase
import profile.signup.OdnoklassnikiUseCase
import profile.signup.SocialNetworkSignUpUseCase
import profile.signup.SocialSignUpParamsUseCase
import ru.belmevo.bday.domain.EditProfileUseCase
import ru.belmevo.bday.domain.GetStoredProfileUseCase
import ru.belmevo.bday.domain.GetUserAnswersUseCase
import ru.belmevo.bday.domain.SaveLastUserAnswerAndGetQuizResultUseCase
import ru.belmevo.bday.domain.SaveUserAnswerUseCase
import ru.belmevo.bday.domain.StoreProfileUseCase
import ru.belmevo.bets.data.repository.BetsOnboardingRepositoryImpl
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.cydero.data.repository.CydeRoRepositoryImpl
import ru.belmevo.ordering.domain.CartItemRemovalAnalyticUseCase
import ru.belmevo.ordering.domain.RestoreDeletedCartItemUseCaseImpl
import ru.belmevo.ordering.domain.SaveCartUseCase
import ru.belmevo.profile.data.repository.TokensRepositoryImpl
import ru.belmevo.profile.domain.GetAuthProfileInfoUseCase
import ru.belmevo.profile.domain.GetProfileFromApiUseCase
import ru.belmevo.tracker.domain.IsTrackerConnectedUseCase
import ru.belmevo.tracker.domain.OnBoardingFlowUseCase
import screen.tracking.ScreenChangeListener
import app.storage4.PreferencesStorages
import theme.provider.StyleProvider
import brisabex.TokenMapper

// Общая фабрика: providerId определяет, какая зависимость создаётся в get()
class ProviderFactory<T> : Factory<T> {
  /**
   * Selects the branch in get(). Every id outside 0 to 15 falls to the FactoryModule branch, so a
   * mistyped id fails only when that branch's casts run.
   */
  private val providerId: Int

  /**
   * Typed Any because it holds a Provider for ids 0 to 15 and a FactoryModule for the else branch;
   * each branch casts it to the kind it expects.
   */
  private val thirdDependency: Any

  /**
   * Supplies the first constructor argument of whichever object is built; its get() runs once per
   * factory get(), as does secondDependency's.
   */
  private val firstDependency: Provider<*>

  private val secondDependency: Provider<*>

  /**
   * Used for ids 0 to 15. All three dependencies arrive as Providers, and their order must match
   * the parameter order of the branch the id selects.
   */
  constructor(firstDependency: Provider<*>, secondDependency: Provider<*>, thirdDependency: Provider<*>, providerId: Int) {
    this.providerId = providerId
    this.thirdDependency = thirdDependency
    this.firstDependency = firstDependency
    this.secondDependency = secondDependency
  }

  /**
   * Fixes providerId at 16 so get() reaches the else branch. There the module's provideRetrofit
   * receives the data source and Gson resolved from the two providers.
   */
  constructor(module: FactoryModule, apiClientProvider: Provider<*>, gsonProvider: Provider<*>) {
    this.providerId = 16
    this.thirdDependency = module
    this.firstDependency = apiClientProvider
    this.secondDependency = gsonProvider
  }

  /**
   * The cast to T is unchecked because the built type depends on providerId at runtime, not on T.
   * A mismatch surfaces as a ClassCastException where the caller uses the result, not here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun get(): T {
    val provider: Any
    // Each branch resolves the dependencies in first, second, third order and casts each to the
    // type its constructor needs. A provider yielding another type throws ClassCastException.
    when (providerId) {
      0 -> {
        provider = PersonalPriceNavigationProvider(this.firstDependency.get() as ScreenCommands, this.secondDependency.get() as SignInActions, (this.thirdDependency as Provider<*>).get() as AppScreenArgsStorage)
      }
      1 -> {
        provider = EditProfileUseCase(this.firstDependency.get() as BDayProfileSource, this.secondDependency.get() as GetStoredProfileUseCase, (this.thirdDependency as Provider<*>).get() as StoreProfileUseCase)
      }
      2 -> {
        provider = SaveLastUserAnswerAndGetQuizResultUseCase(this.firstDependency.get() as SaveUserAnswerUseCase, this.secondDependency.get() as GetUserAnswersUseCase, (this.thirdDependency as Provider<*>).get() as BDayQuizSource)
      }
      3 -> {
        provider = BetsOnboardingRepositoryImpl(this.firstDependency.get() as BetsService, this.secondDependency.get() as OnboardingMapper, (this.thirdDependency as Provider<*>).get() as PreferenceStorageHolder)
      }
      4 -> {
        // View models are created with no arguments and then receive the error handler,
        // screen-change listener and style provider as properties; ids 4, 8, 9 and 11 share this
        // pattern.
        val viewModel: BaseViewModel = JalviRelViewModel()
        viewModel.errorHandler = this.firstDependency.get() as ErrorHandler
        viewModel.screenChangeListener = this.secondDependency.get() as ScreenChangeListener
        viewModel.styleProvider = (this.thirdDependency as Provider<*>).get() as StyleProvider
        provider = viewModel
      }
      5 -> {
        provider = CydeRoRepositoryImpl(this.firstDependency.get() as DalroTro, this.secondDependency.get() as Mappers, (this.thirdDependency as Provider<*>).get() as PriceMapper)
      }
      6 -> {
        provider = QuestionMapper(this.firstDependency.get() as AnswerMapper, this.secondDependency.get() as ImageUrlResolver, (this.thirdDependency as Provider<*>).get() as ResourcesRepository)
      }
      7 -> {
        // Same-named classes from the game domain package, fully qualified so they are not
        // confused with the bday versions imported for id 2.
        provider = ru.belmevo.game.domain.SaveLastUserAnswerAndGetQuizResultUseCase(this.firstDependency.get() as ru.belmevo.game.domain.SaveUserAnswerUseCase, this.secondDependency.get() as ru.belmevo.game.domain.GetUserAnswersUseCase, (this.thirdDependency as Provider<*>).get() as QuizApi)
      }
      8 -> {
        val viewModel: BaseViewModel = ScreenBase()
        viewModel.errorHandler = this.firstDependency.get() as ErrorHandler
        viewModel.screenChangeListener = this.secondDependency.get() as ScreenChangeListener
        viewModel.styleProvider = (this.thirdDependency as Provider<*>).get() as StyleProvider
        provider = viewModel
      }
      9 -> {
        val viewModel: BaseViewModel = DeliveryAddressViewModel()
        viewModel.errorHandler = this.firstDependency.get() as ErrorHandler
        viewModel.screenChangeListener = this.secondDependency.get() as ScreenChangeListener
        viewModel.styleProvider = (this.thirdDependency as Provider<*>).get() as StyleProvider
        provider = viewModel
      }
      10 -> {
        provider = RestoreDeletedCartItemUseCaseImpl(this.firstDependency.get() as CartOrderService, this.secondDependency.get() as SaveCartUseCase, (this.thirdDependency as Provider<*>).get() as CartItemRemovalAnalyticUseCase)
      }
      11 -> {
        val viewModel: BaseViewModel = BadgeDescriptionViewModel()
        viewModel.errorHandler = this.firstDependency.get() as ErrorHandler
        viewModel.screenChangeListener = this.secondDependency.get() as ScreenChangeListener
        viewModel.styleProvider = (this.thirdDependency as Provider<*>).get() as StyleProvider
        provider = viewModel
      }
      12 -> {
        provider = TokensRepositoryImpl(this.firstDependency.get() as PreferencesStorages, this.secondDependency.get() as TokenRefreshApi, (this.thirdDependency as Provider<*>).get() as TokenMapper)
      }
      13 -> {
        provider = GetAuthProfileInfoUseCase(this.firstDependency.get() as GetProfileUseCase2, this.secondDependency.get() as GetProfileFromApiUseCase, (this.thirdDependency as Provider<*>).get() as LocationInfo)
      }
      14 -> {
        provider = SocialNetworkSignUpUseCase(this.firstDependency.get() as GetVkProfileUseCase, this.secondDependency.get() as OdnoklassnikiUseCase, (this.thirdDependency as Provider<*>).get() as SocialSignUpParamsUseCase)
      }
      15 -> {
        provider = OnBoardingFlowUseCase(this.firstDependency.get() as AppInfoProvider, this.secondDependency.get() as TrackerLocalSettings, (this.thirdDependency as Provider<*>).get() as IsTrackerConnectedUseCase)
      }
      else -> {
        // Reached for id 16 through the module constructor. Only here is the third dependency cast
        // to FactoryModule, so an unmatched id built with the four-argument constructor throws at
        // this cast.
        provider = (this.thirdDependency as FactoryModule).provideRetrofit(this.firstDependency.get() as DataSource, this.secondDependency.get() as Gson)
      }
    }

    return provider as T
  }
}
