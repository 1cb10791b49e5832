/*
 * A Dagger factory that runs one of eleven branches, picked by a switchIndex fixed at
 * construction; get() casts the values from up to four providers to the types that branch needs.
 * Indices 0 to 9 come from the four-provider constructor, which keeps the fourth provider in arg.
 * Index 10 comes from the constructor taking a CloseableKt, which keeps that object in arg
 * instead. View-model branches pass the first provider's value to a constructor and assign three
 * properties from the rest, while the other branches pass all four values straight to a
 * constructor.
 */
package app.deeplink8

import android.content.Context
import app.analytics6.ViewActionBatch
import appconfig.AppSettings
import app.auth.AppInfoProvider
import app.catalog.data.ProductRepository
import app.deeplink2.ErrorHandler
import app.glue.CloseableKt
import app.injection.ui.LabelledItem
import app.locale.LocaleNavigationApi
import app.prize.OutDestinations
import app.prize.PotentialPrizeViewModel
import app.profile.ProfileNavigationApi
import app.profile2.PushTokenUseCase
import app.profile5.ProfileRemoteRepository
import app.statistic.domain.GetChallengeResultUseCase
import theme.provider.StyleProvider
import bday.editprofile.EditProfileViewModel
import bday.prizes.PrizesUseCase
import bday.prizes.PrizesViewModel
import javax.inject.Provider
import challenge.statistic.ChallengeStatisticViewModel
import dagger.internal.Factory
import de.b_2
import selvibex.SelviBexUseCase
import selvibex.SelviBexViewModel
import geo.CityUpdater
import geo.select.GeoNavigationApi
import ordering.OrderingFeatureToggle
import ru.belmevo.bday.domain.EditProfileUseCase
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage
import ru.belmevo.catalog.domain.GetFavoriteProductsIdsUseCase
import ru.belmevo.main.managers.SentryManager
import ru.belmevo.ordering.domain.DeleteCart2PromoCodesUseCaseImpl
import ru.belmevo.ordering.domain.DeletePromoCodesUseCaseImpl
import ru.belmevo.profile.domain.CreateAnonymUseCaseImpl
import ru.belmevo.profile.domain.StoreAuthDataUseCase
import ru.belmevo.tracker.domain.GetRegularChallengeLevelsUseCase
import screen.tracking.ScreenChangeListener
import tracker.challenge.ChallengeLevelsViewModel

/**
 * Implements Factory<Any>, so callers get an untyped result and must cast it to the type their
 * index produces.
 */
class ProviderFactory : Factory<Any> {
    /**
     * Read only in get(); any value outside 0 to 9 falls to the else branch.
     */
    val switchIndex: Int
    /**
     * Holds a Provider or a CloseableKt depending on which constructor ran, so how it may be cast
     * depends on switchIndex.
     */
    val arg: Any
    /**
     * The provider slots are untyped; each branch casts their results, and a mismatch throws
     * ClassCastException only when get() runs, not at construction.
     */
    val firstProvider: Provider<*>
    val secondProvider: Provider<*>
    val thirdProvider: Provider<*>

    /**
     * Valid indices here are 0 to 9. The fourth provider is kept in arg, which those branches cast
     * back to Provider.
     */
    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        switchIndex: Int
    ) {
        this.switchIndex = switchIndex
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.arg = fourthProvider
    }

    /**
     * Always sets switchIndex to 10, which reaches the else branch of get().
     */
    constructor(
        closeIt: CloseableKt,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>
    ) {
        this.switchIndex = 10
        this.arg = closeIt
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }


    /**
     * Calls the providers' get() on every call and constructs a new object in branches 0 to 9;
     * nothing is cached here.
     */
    override fun get(): Any {
        return run {
            when(switchIndex) {
                // Branches 9, 8, 5, 3, 2 and 1 share one pattern: construct with the first
                // provider's value, then assign stateProvider, analyticErrorHandler and
                // dispatcherProvider from the second, third and fourth. These properties are set
                // after construction, so the constructor body cannot use them.
                9 -> ChallengeLevelsViewModel(
                    firstProvider.get() as GetRegularChallengeLevelsUseCase
                ).also { viewModel ->
                    viewModel.stateProvider = secondProvider.get() as ErrorHandler
                    viewModel.analyticErrorHandler = thirdProvider.get() as ScreenChangeListener
                    viewModel.dispatcherProvider = (arg as Provider<*>).get() as StyleProvider
                }

                8 -> ChallengeStatisticViewModel(
                    firstProvider.get() as GetChallengeResultUseCase
                ).also { viewModel ->
                    viewModel.stateProvider = secondProvider.get() as ErrorHandler
                    viewModel.analyticErrorHandler = thirdProvider.get() as ScreenChangeListener
                    viewModel.dispatcherProvider = (arg as Provider<*>).get() as StyleProvider
                }

                // Branches 7, 6, 4 and 0 instead pass all four provider values to a constructor,
                // in provider order.
                7 -> CreateAnonymUseCaseImpl(
                    firstProvider.get() as ProfileRemoteRepository,
                    secondProvider.get() as StoreAuthDataUseCase,
                    thirdProvider.get() as PushTokenUseCase,
                    (arg as Provider<*>).get() as CityUpdater
                )

                6 -> SentryManager(
                    firstProvider.get() as Context,
                    secondProvider.get() as AppSettings,
                    thirdProvider.get() as LabelledItem,
                    (arg as Provider<*>).get() as StyleProvider
                )

                5 -> SelviBexViewModel(
                    firstProvider.get() as SelviBexUseCase
                ).also { viewModel ->
                    viewModel.stateProvider = secondProvider.get() as ErrorHandler
                    viewModel.analyticErrorHandler = thirdProvider.get() as ScreenChangeListener
                    viewModel.dispatcherProvider = (arg as Provider<*>).get() as StyleProvider
                }

                4 -> GetFavoriteProductsIdsUseCase(
                    firstProvider.get() as AppInfoProvider,
                    secondProvider.get() as ViewActionBatch,
                    thirdProvider.get() as ProductRepository,
                    (arg as Provider<*>).get() as FavoriteProductsStorage
                )

                3 -> EditProfileViewModel(
                    firstProvider.get() as EditProfileUseCase
                ).also { viewModel ->
                    viewModel.stateProvider = secondProvider.get() as ErrorHandler
                    viewModel.analyticErrorHandler = thirdProvider.get() as ScreenChangeListener
                    viewModel.dispatcherProvider = (arg as Provider<*>).get() as StyleProvider
                }

                2 -> PotentialPrizeViewModel(
                    firstProvider.get() as OutDestinations
                ).also { viewModel ->
                    viewModel.stateProvider = secondProvider.get() as ErrorHandler
                    viewModel.analyticErrorHandler = thirdProvider.get() as ScreenChangeListener
                    viewModel.dispatcherProvider = (arg as Provider<*>).get() as StyleProvider
                }

                1 -> PrizesViewModel(
                    firstProvider.get() as PrizesUseCase
                ).also { viewModel ->
                    viewModel.stateProvider = secondProvider.get() as ErrorHandler
                    viewModel.analyticErrorHandler = thirdProvider.get() as ScreenChangeListener
                    viewModel.dispatcherProvider = (arg as Provider<*>).get() as StyleProvider
                }

                // This is the only branch that builds a class from this package; the named
                // arguments map to the four providers in order.
                0 -> SignInNavigationProvider(
                    context = firstProvider.get() as Context,
                    geoNavigationApi = secondProvider.get() as GeoNavigationApi,
                    localeNavigationApi = thirdProvider.get() as LocaleNavigationApi,
                    profileNavigationApi = (arg as Provider<*>).get() as ProfileNavigationApi
                )

                else -> {
                    // This cast throws unless arg is a CloseableKt. The first constructor puts an
                    // Provider there, so its index must never fall through to this branch.
                    arg as CloseableKt
                    // Both use cases are fetched before the toggle is checked, so both providers
                    // run on every call even though only one result is used.
                    val featureToggle = this.firstProvider.get() as OrderingFeatureToggle
                    val useCase = this.secondProvider.get() as DeletePromoCodesUseCaseImpl
                    val useCase1 = this.thirdProvider.get() as DeleteCart2PromoCodesUseCaseImpl

                    // Example: if newCartCheckoutEnabled is true, the
                    // DeleteCart2PromoCodesUseCaseImpl from the third provider is returned; if
                    // false, the DeletePromoCodesUseCaseImpl from the second.
                    val deleteUseCase = if (featureToggle.newCartCheckoutEnabled) {
                        useCase1
                    } else {
                        useCase
                    }
                    b_2.j(deleteUseCase)
                    // The chosen use case is returned after the b_2.j call; it is the provider's
                    // own instance, not a newly built one.
                    deleteUseCase
                }
            }
        }
    }
}
