/*
 * Builds one of eleven kinds of object on demand, chosen by an integer index fixed at
 * construction. For indexes 0 to 9 it pulls values from injected providers and casts each to the
 * type that branch expects. Index 0 assembles a BribeliaRemoteConfigManager. Indexes 1 to 9
 * construct an object from the first two providers, then set its stateProvider,
 * analyticErrorHandler and dispatcherProvider from the other three. The second constructor fixes
 * the index at 10, which falls to the else branch and registers date and time adapters, plus any
 * from a type-adapter registry, on an object created for the Gson module.
 */
package app.injection

import android.content.Context
import app.analytics6.ViewActionBatch
import app.debug.navigation.EndpointAwareDestinations
import app.debug.navigation.InDestinations
import app.deeplink2.ErrorHandler
import app.events4.EventEmitter
import app.json3.LocalDateAdapter
import app.json3.LocalDateAdapterFactory
import app.json3.LocalDateTimeAdapter
import app.json3.LocalDateTimeAdapterFactory
import app.json3.OffsetDateTimeAdapter
import app.json3.OffsetDateTimeAdapterFactory
import app.json3.TypeAdapterRegistry
import app.ordering.cancel.SelectCancelReasonViewModel
import bets.usecase.GetBetsDocumentUseCase
import bets2.BetsDocumentViewModel
import bets2.OutDestinations
import bday.usecase.TasksByAvailabilityUseCase
import javax.inject.Provider
import filter.copy.FilterCopyByServiceFactory
import filter.copy.FilterCopyByTypeFactory
import filter.copy.FilterCopyViewModel
import game.start.GameStartDestinations
import game.start.GameStartViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import media.MediaUrlProvider
import ordering.OrderingModule
import profile.about.AboutAppDestinations
import profile.about.AboutAppViewModel
import profile.signup.AppInfoUseCase
import remoteconfig.DefaultConfig
import ru.belmevo.bribelia.data.remoteconfig.BribeliaRemoteConfigManager
import ru.belmevo.bday.domain.TrackClickToTaskEventUseCase
import ru.belmevo.game.domain.StartFlowUseCase
import ru.belmevo.ordering.domain.CancelOrderUseCase
import ru.belmevo.ordering.domain.DeleteDeliveryService2UseCase
import ru.belmevo.ordering.domain.SaveDeliveryService2UseCase
import ru.belmevo.ordering.presentation.ordering2.Ordering2ServicesViewModel
import app.taldavel.TaldaVelViewModel
import screen.tracking.ScreenChangeListener
import tags.PersgateTagsHelper
import tasks.view.TasksViewModel
import theme.provider.GsonModule
import theme.provider.StyleProvider
import typeadapters.TypeAdapterRegistryProvider
import dagger.internal.Factory

class ProviderFactory : Factory<Any> {

    /**
     * Chooses the branch of get. Values 0 to 9 have their own branches, and every other value,
     * including the 10 set by the Gson constructor, goes to the else branch.
     */
    private val providerIndex: Int
    private val firstProvider: Provider<*>
    private val secondProvider: Provider<*>
    private val thirdProvider: Provider<*>
    private val fourthProvider: Provider<*>
    /**
     * Typed Any because it holds a Provider when the first constructor is used and the GsonModule
     * itself when the second is; get casts it to match the branch.
     */
    private val extraDependency: Any

    /**
     * The five providers must be passed in the slots the chosen index reads, with the types its
     * casts expect. A mismatch is not detected here; it surfaces as a ClassCastException when get
     * runs.
     */
    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        extraDependency: Provider<*>,
        providerIndex: Int
    ) {
        this.providerIndex = providerIndex
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.extraDependency = extraDependency
    }

    /**
     * Sets the index to 10 so get takes the else branch. The three date adapter providers come
     * from the factories' shared InstanceHolder instances, and the fourth slot holds the registry
     * provider.
     */
    constructor(
        module: GsonModule,
        typeAdaptersProvider: TypeAdapterRegistryProvider
    ) {
        this.providerIndex = 10
        this.extraDependency = module
        this.firstProvider = LocalDateTimeAdapterFactory.InstanceHolder.INSTANCE
        this.secondProvider = LocalDateAdapterFactory.InstanceHolder.INSTANCE
        this.thirdProvider = OffsetDateTimeAdapterFactory.InstanceHolder.INSTANCE
        this.fourthProvider = typeAdaptersProvider
    }

    /**
     * Each call invokes get on the providers again and constructs a new object, so nothing is
     * cached here; repeated calls give distinct instances.
     */
    override fun get(): Any = when (providerIndex) {
        0 -> {
            val context = firstProvider.get() as Context
            val styleProvider = secondProvider.get() as StyleProvider
            val converter = thirdProvider.get() as RemoteConfigConverter
            val defaultConfig = fourthProvider.get() as DefaultConfig
            // Here the fifth slot yields a PersgateTagsHelper, while in branches 1 to 9 the same
            // slot yields a StyleProvider.
            val norvabexTagsHelper = (extraDependency as Provider<PersgateTagsHelper>).get()

            BribeliaRemoteConfigManager(
                context = context,
                styleProvider = styleProvider,
                jsonConverter = converter,
                defaultConfig = defaultConfig,
                norvabexTagsHelper = norvabexTagsHelper
            )
        }

        1 -> {
            val tasksUseCase = firstProvider.get() as TasksByAvailabilityUseCase
            val trackClickUseCase = secondProvider.get() as TrackClickToTaskEventUseCase

            TasksViewModel(
                tasksByAvailabilityUseCase = tasksUseCase,
                trackClickToTaskEventUseCase = trackClickUseCase
            ).apply {
                // These three properties are assigned in apply after the constructor has returned,
                // so code run during construction runs before they are set. Branches 2 to 9 repeat
                // this step with the same three slots.
                stateProvider = thirdProvider.get() as ErrorHandler
                analyticErrorHandler = fourthProvider.get() as ScreenChangeListener
                dispatcherProvider = (extraDependency as Provider<StyleProvider>).get()
            }
        }

        2 -> {
            val getBetsDocumentUseCase = firstProvider.get() as GetBetsDocumentUseCase
            val outDestinations = secondProvider.get() as OutDestinations

            BetsDocumentViewModel(
                getBetsDocumentUseCase = getBetsDocumentUseCase,
                navigation = outDestinations
            ).apply {
                stateProvider = thirdProvider.get() as ErrorHandler
                analyticErrorHandler = fourthProvider.get() as ScreenChangeListener
                dispatcherProvider = (extraDependency as Provider<StyleProvider>).get()
            }
        }

        3 -> {
            val sfuc = firstProvider.get() as StartFlowUseCase
            val destinations = secondProvider.get() as GameStartDestinations

            GameStartViewModel(
                startFlowUseCase = sfuc,
                destinations = destinations
            ).apply {
                stateProvider = thirdProvider.get() as ErrorHandler
                analyticErrorHandler = fourthProvider.get() as ScreenChangeListener
                dispatcherProvider = (extraDependency as Provider<StyleProvider>).get()
            }
        }

        4 -> {
            val inDestinations = firstProvider.get() as InDestinations
            val mediaUrlProvider = secondProvider.get() as MediaUrlProvider

            EndpointAwareDestinations(
                inDestinations = inDestinations,
                mediaUrlProvider = mediaUrlProvider
            ).apply {
                stateProvider = thirdProvider.get() as ErrorHandler
                analyticErrorHandler = fourthProvider.get() as ScreenChangeListener
                dispatcherProvider = (extraDependency as Provider<StyleProvider>).get()
            }
        }

        5 -> {
            val typeFactory = firstProvider.get() as FilterCopyByTypeFactory
            val serviceFactory = secondProvider.get() as FilterCopyByServiceFactory

            FilterCopyViewModel(typeFactory, serviceFactory).apply {
                stateProvider = thirdProvider.get() as ErrorHandler
                analyticErrorHandler = fourthProvider.get() as ScreenChangeListener
                dispatcherProvider = (extraDependency as Provider<StyleProvider>).get()
            }
        }

        6 -> {
            val ddsuc = firstProvider.get() as DeleteDeliveryService2UseCase
            val sdsuc = secondProvider.get() as SaveDeliveryService2UseCase

            Ordering2ServicesViewModel(ddsuc, sdsuc).apply {
                stateProvider = thirdProvider.get() as ErrorHandler
                analyticErrorHandler = fourthProvider.get() as ScreenChangeListener
                dispatcherProvider = (extraDependency as Provider<StyleProvider>).get()
            }
        }

        7 -> {
            val viewActionBatch = firstProvider.get() as ViewActionBatch
            val couc = secondProvider.get() as CancelOrderUseCase

            SelectCancelReasonViewModel(viewActionBatch, couc).apply {
                stateProvider = thirdProvider.get() as ErrorHandler
                analyticErrorHandler = fourthProvider.get() as ScreenChangeListener
                dispatcherProvider = (extraDependency as Provider<StyleProvider>).get()
            }
        }

        8 -> {
            val eventEmitter = firstProvider.get() as EventEmitter
            val orderingModule = secondProvider.get() as OrderingModule

            TaldaVelViewModel(eventEmitter, orderingModule).apply {
                stateProvider = thirdProvider.get() as ErrorHandler
                analyticErrorHandler = fourthProvider.get() as ScreenChangeListener
                dispatcherProvider = (extraDependency as Provider<StyleProvider>).get()
            }
        }

        9 -> {
            val destinations = firstProvider.get() as AboutAppDestinations
            val appInfoUseCase = secondProvider.get() as AppInfoUseCase

            AboutAppViewModel(destinations, appInfoUseCase).apply {
                stateProvider = thirdProvider.get() as ErrorHandler
                analyticErrorHandler = fourthProvider.get() as ScreenChangeListener
                dispatcherProvider = (extraDependency as Provider<StyleProvider>).get()
            }
        }

        else -> {
            // Reached for index 10 and any other index outside 0 to 9. The cast here needs
            // extraDependency to be a GsonModule, which only the second constructor stores.
            val module = extraDependency as GsonModule
            val dateTimeAdapter = firstProvider.get() as LocalDateTimeAdapter
            val dateOnlyAdapter = secondProvider.get() as LocalDateAdapter
            val dateTimeTimeZoneAdapter = thirdProvider.get() as OffsetDateTimeAdapter
            val typeAdaptersProvider = fourthProvider.get() as TypeAdapterRegistry

            with(module) {
                // Each pair maps a java.time class to the adapter resolved above for it.
                val defaultTypeAdapters = listOf(
                    LocalDateTime::class.java to dateTimeAdapter,
                    LocalDate::class.java to dateOnlyAdapter,
                    OffsetDateTime::class.java to dateTimeTimeZoneAdapter
                )
                val gsonBuilder = com.google.gson.i_2()

                // the date adapters override registered adapters for the same types
                val typeAdapters = with(typeAdaptersProvider.typeMap) {
                    // With an empty registry the map holds just these three pairs. With, say, five
                    // registry entries, one of them for LocalDate, the copy ends with seven
                    // entries, and the LocalDate entry now holds the injected adapter.
                    if (isEmpty()) defaultTypeAdapters.toMap()
                    else toMutableMap().apply { putAll(defaultTypeAdapters) }
                }
                // Kotlin's toMap and toMutableMap keep insertion order, so registry entries are
                // passed first in their own order, a replaced key keeps its position, and new date
                // types follow. Each entry goes to b with the adapter first and the class second.
                typeAdapters.forEach {
                    gsonBuilder.b(it.value, it.key)
                }

                // The object that received the adapters is what get returns for this branch.
                gsonBuilder
            }
        }
    }
}
