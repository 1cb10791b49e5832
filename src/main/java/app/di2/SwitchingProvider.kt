/*
 * Builds one new object on each get() call, and the integer id fixed at construction decides which
 * object. Ids 0 through 19 each map to one class made from three dependencies. Any other id,
 * including the 20 set by the SdkModule constructor, yields an SdkClient. Both constructors fill
 * the same four fields, and the second takes all three dependencies as providers. Each branch
 * calls get() on the stored providers and casts the results, so each id must be paired with
 * providers of the right types in the right slots.
 */
package app.di2

import analytics.AnalyticManager
import analyticstracker.AnalyticsTracker
import android.app.Application
import android.content.Context
import app.documents.ScreenCommands
import app.profile.SignInActions
import appinfo.AppInfoRepository
import auth.TokenProvider
import auth.TokenStorage
import bdayanalytic.BdayAnalyticMapper
import birthday.BirthdayApi
import bdaymapper.NotificationMapper
import bday.mapper.UserAnswerMapper
import bdayrepository.BdayRepository
import bdaystorage.NotificationStorage
import bonusrepository.BonusProgramRepository
import app.ordering.mapper2.CartMapper
import catalogrepository.CatalogRepository
import common.CommonViewModel
import contactmapper.SportsmanContactMapper
import dagger.internal.Factory
import dispatchers.DispatcherProvider
import app.deeplink2.ErrorHandler
import favsportrepository.WellaTorRepository
import feature.game.GameApi
import game.mapper.CurrencyMapper
import gamemapper.GameAnswerMapper
import game.mapper.RewardMapper
import gamemapper.TaskListMapper
import game.mapper.TaskMapper
import gamemapper.TaskProgressMapper
import game.mapper.TaskStatusMapper
import gamerepository.GameRepository
import javax.inject.Provider
import mediarepository.MediaRepository
import media.MediaUrlProvider
import ordering.CartSettings
import orderinganalytic.OrderingAnalyticMapper
import profilemapper.BonusProgramMapper
import profile.ProfileDateFormatter
import profilemapper.ProfileFieldsMapper
import profilemapper.ProfileMapper
import profilerepository.ProfileRepository
import ru.belmevo.bday.analytic.helpers.BdayAnalyticTracker
import ru.belmevo.bday.data.repository.NotificationRepositoryImpl
import ru.belmevo.bday.domain.SaveUserAnswerUseCase
import ru.belmevo.catalog.domain.GetSportsUseCase
import ru.belmevo.catalog.managers.BarcodeGenerator
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commoncore.presentation.ScreenResolutionHelper
import ru.belmevo.commonnetwork.data.interceptors.TokenAuthenticator
import ru.belmevo.wellator.domain.GetWellaTorKindDataUseCase
import ru.belmevo.wellator.domain.GetSelreBexKindUseCase
import ru.belmevo.game.data.repository.TaskRepositoryImpl
import ru.belmevo.media.domain.GetMediaLoadDataUseCase
import ru.belmevo.ordering.analytic.helpers.OrderingAppearItemsHelper
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.ordering.domain.CartSubmitRepository
import ru.belmevo.ordering.domain.GetCartListUseCase
import ru.belmevo.ordering.domain.GetCartUseCase
import ru.belmevo.ordering.domain.SaveCartUseCase
import ru.belmevo.profile.domain.GetBonusProgramInfoUseCase
import ru.belmevo.profile.domain.GetSportsmanContactUseCase
import ru.belmevo.profile.domain.GetUserContactsUseCase
import screens.ScreenArgsHandler
import sdk.SdkClient
import sdk.SdkSettings
import sdkmodule.SdkModule
import session.SessionManager
import settings.SettingsStorage
import sportsmapper.SportMapper
import tokenrefresh.TokenRefresher

// общая фабрика зависимостей: создаваемый объект выбирается по id
class SwitchingProvider : Factory<Any> {

    /**
     * Picks the branch in get(). It is a val, so one instance always builds the same kind of
     * object.
     */
    val id: Int
    /**
     * Holds a Provider for ids 0 to 19, which get() casts back to Provider before use. When the
     * first constructor is used, it holds the SdkModule instead.
     */
    val third: Any
    /**
     * Gives the first dependency in every branch. The SDK branch needs it to yield an Application.
     */
    val firstProvider: Provider<*>
    /**
     * Gives the second dependency. The SDK branch needs it to yield SdkSettings.
     */
    val secondProvider: Provider<*>

    /**
     * Sets id to 20, which matches no numbered branch and sends get() to the else case. Because of
     * this, the SdkModule kept in third never reaches the Provider casts in branches 0 to 19. The
     * two Factory arguments go straight into the Provider fields.
     */
    constructor(module: SdkModule, applicationProvider: Factory<*>, sdkSettingsProvider: Factory<*>) {
        id = 20
        third = module
        firstProvider = applicationProvider
        secondProvider = sdkSettingsProvider
    }

    /**
     * The id is the last argument. Any id outside 0 to 19 also falls to the SDK branch, which then
     * needs an Application from firstProvider and SdkSettings from secondProvider.
     */
    constructor(firstProvider: Provider<*>, secondProvider: Provider<*>, thirdProvider: Provider<*>, id: Int) {
        this.id = id
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        third = thirdProvider
    }

    /**
     * Nothing is cached here: every call asks the providers again and builds a new object, so any
     * sharing depends on what the providers return. If a provider returns the wrong type, the as
     * cast throws ClassCastException during this call, not when the instance is built.
     */
    override fun get(): Any {
        return when (id) {
            // Example: id 0 reads a Context, a ScreenCommands and a SignInActions, in that order,
            // and builds one adapter that uses both the documents and the profile navigation APIs.
            0 -> {
                val context = firstProvider.get() as Context
                val documentsNavigationApi = secondProvider.get() as ScreenCommands
                val profileNavigationApi = (third as Provider<*>).get() as SignInActions
                ProfileDocumentsNavigationAdapter(context, documentsNavigationApi, profileNavigationApi)
            }
            // DispatcherProvider comes from third for ids 1, 3, 7, 12 and 14 but from second for
            // id 5. The slot a shared dependency uses changes by id.
            1 -> {
                val analyticManager = firstProvider.get() as AnalyticManager
                val bdayAnalyticMapper = secondProvider.get() as BdayAnalyticMapper
                val dispatcherProvider = (third as Provider<*>).get() as DispatcherProvider
                BdayAnalyticTracker(analyticManager, bdayAnalyticMapper, dispatcherProvider)
            }
            // The order is the remote birthday API, then its mapper, then local notification
            // storage.
            2 -> {
                val birthdayApi = firstProvider.get() as BirthdayApi
                val notificationMapper = secondProvider.get() as NotificationMapper
                val notificationStorage = (third as Provider<*>).get() as NotificationStorage
                NotificationRepositoryImpl(birthdayApi, notificationMapper, notificationStorage)
            }
            // This SaveUserAnswerUseCase is the imported birthday class. Id 12 builds a different
            // class that has the same simple name.
            3 -> {
                val bdayRepository = firstProvider.get() as BdayRepository
                val userAnswerMapper = secondProvider.get() as UserAnswerMapper
                val dispatcherProvider = (third as Provider<*>).get() as DispatcherProvider
                SaveUserAnswerUseCase(bdayRepository, userAnswerMapper, dispatcherProvider)
            }
            // ResourcesRepository comes from third here but from first in id 5, so these two ids
            // need different provider orders.
            4 -> {
                val catalogRepository = firstProvider.get() as CatalogRepository
                val sportMapper = secondProvider.get() as SportMapper
                val repository = (third as Provider<*>).get() as ResourcesRepository
                GetSportsUseCase(catalogRepository, sportMapper, repository)
            }
            5 -> {
                val repository = firstProvider.get() as ResourcesRepository
                val dispatcherProvider = secondProvider.get() as DispatcherProvider
                val helper = (third as Provider<*>).get() as ScreenResolutionHelper
                BarcodeGenerator(repository, dispatcherProvider, helper)
            }
            // Context comes first again, as in ids 0 and 19. Settings storage and the args storage
            // follow.
            6 -> {
                val context = firstProvider.get() as Context
                val settingsStorage = secondProvider.get() as SettingsStorage
                val screenArgsStorage = (third as Provider<*>).get() as AppScreenArgsStorage
                ScreenArgsHandler(context, settingsStorage, screenArgsStorage)
            }
            // This branch calls no constructor with arguments. Instead it sets three properties
            // declared on BaseViewModel after creating the object. All three are set before the
            // object is returned, so the caller gets it with them already filled.
            7 -> {
                val viewModel: BaseViewModel = CommonViewModel()
                viewModel.analyticsTracker = firstProvider.get() as AnalyticsTracker
                viewModel.errorHandler = secondProvider.get() as ErrorHandler
                viewModel.dispatcherProvider = (third as Provider<*>).get() as DispatcherProvider
                viewModel
            }
            // Token storage, session manager and token refresher are passed in provider order.
            8 -> {
                val tokenStorage = firstProvider.get() as TokenStorage
                val sessionManager = secondProvider.get() as SessionManager
                val tokenRefresher = (third as Provider<*>).get() as TokenRefresher
                TokenAuthenticator(tokenStorage, sessionManager, tokenRefresher)
            }
            // One use case is passed into another here. Ids 15 and 18 do the same with their
            // use-case inputs.
            9 -> {
                val wellaTorRepository = firstProvider.get() as WellaTorRepository
                val getSelreBexKindUseCase = secondProvider.get() as GetSelreBexKindUseCase
                val sessionManager = (third as Provider<*>).get() as SessionManager
                GetWellaTorKindDataUseCase(wellaTorRepository, getSelreBexKindUseCase, sessionManager)
            }
            // The constructor gets taskStatusMapper second and currencyMapper third, the reverse
            // of the order the providers are read. Swapping the providers at the wiring site would
            // make the casts fail; it would not just swap the arguments.
            10 -> {
                val rewardMapper = firstProvider.get() as RewardMapper
                val currencyMapper = secondProvider.get() as CurrencyMapper
                val taskStatusMapper = (third as Provider<*>).get() as TaskStatusMapper
                TaskMapper(rewardMapper, taskStatusMapper, currencyMapper)
            }
            // The game API is combined with separate list and progress mappers, in provider order.
            11 -> {
                val gameApi = firstProvider.get() as GameApi
                val taskListMapper = secondProvider.get() as TaskListMapper
                val taskProgressMapper = (third as Provider<*>).get() as TaskProgressMapper
                TaskRepositoryImpl(gameApi, taskListMapper, taskProgressMapper)
            }
            // The name is fully qualified because SaveUserAnswerUseCase is already imported for
            // the birthday class used by id 3.
            12 -> {
                val gameRepository = firstProvider.get() as GameRepository
                val gameAnswerMapper = secondProvider.get() as GameAnswerMapper
                val dispatcherProvider = (third as Provider<*>).get() as DispatcherProvider
                ru.belmevo.game.domain.SaveUserAnswerUseCase(gameRepository, gameAnswerMapper, dispatcherProvider)
            }
            // The media repository is combined with the token provider and the URL provider.
            13 -> {
                val mediaRepository = firstProvider.get() as MediaRepository
                val tokenProvider = secondProvider.get() as TokenProvider
                val mediaUrlProvider = (third as Provider<*>).get() as MediaUrlProvider
                GetMediaLoadDataUseCase(mediaRepository, tokenProvider, mediaUrlProvider)
            }
            // AppInfoRepository here is in the first slot, as it is in id 17.
            14 -> {
                val appInfoRepository = firstProvider.get() as AppInfoRepository
                val orderingAnalyticMapper = secondProvider.get() as OrderingAnalyticMapper
                val dispatcherProvider = (third as Provider<*>).get() as DispatcherProvider
                OrderingAppearItemsHelper(appInfoRepository, orderingAnalyticMapper, dispatcherProvider)
            }
            // One input is a SaveCartUseCase, the type that id 16 builds. So this provider's
            // second slot must yield that type.
            15 -> {
                val getCartUseCase = firstProvider.get() as GetCartUseCase
                val saveCartUseCase = secondProvider.get() as SaveCartUseCase
                val cartSettings = (third as Provider<*>).get() as CartSettings
                GetCartListUseCase(getCartUseCase, saveCartUseCase, cartSettings)
            }
            // The cart storage, the submit repository and the cart mapper are passed in provider
            // order.
            16 -> {
                val storage = firstProvider.get() as FullCartStorage
                val cartSubmitRepository = secondProvider.get() as CartSubmitRepository
                val cartMapper = (third as Provider<*>).get() as CartMapper
                SaveCartUseCase(storage, cartSubmitRepository, cartMapper)
            }
            // The app info and bonus program repository results are combined through the bonus
            // program mapper.
            17 -> {
                val appInfoRepository = firstProvider.get() as AppInfoRepository
                val bonusProgramRepository = secondProvider.get() as BonusProgramRepository
                val bonusProgramMapper = (third as Provider<*>).get() as BonusProgramMapper
                GetBonusProgramInfoUseCase(appInfoRepository, bonusProgramRepository, bonusProgramMapper)
            }
            // GetUserContactsUseCase is passed in as a dependency. It is not called here.
            18 -> {
                val profileRepository = firstProvider.get() as ProfileRepository
                val getUserContactsUseCase = secondProvider.get() as GetUserContactsUseCase
                val sportsmanContactMapper = (third as Provider<*>).get() as SportsmanContactMapper
                GetSportsmanContactUseCase(profileRepository, getUserContactsUseCase, sportsmanContactMapper)
            }
            // Example: id 19 reads a Context, a ProfileDateFormatter and a ProfileFieldsMapper, in
            // order, and builds a ProfileMapper.
            19 -> {
                val context = firstProvider.get() as Context
                val profileDateFormatter = secondProvider.get() as ProfileDateFormatter
                val profileFieldsMapper = (third as Provider<*>).get() as ProfileFieldsMapper
                ProfileMapper(context, profileDateFormatter, profileFieldsMapper)
            }
            else -> {
                // Reached for id 20 from the first constructor and for any other unmatched id.
                // Only the first two providers are read.
                val application = firstProvider.get() as Application
                val sdkSettings = secondProvider.get() as SdkSettings
                SdkClient(application, sdkSettings)
            }
        }
    }
}
