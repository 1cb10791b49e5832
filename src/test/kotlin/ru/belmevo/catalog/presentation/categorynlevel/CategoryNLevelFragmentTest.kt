/*
 * Robolectric tests of the N-level category screen, wired by hand through its own Application
 * instead of the app's component. TestApp builds a Retrofit CatalogApi against a local backend and
 * wraps it in CatalogRepositoryImpl. A view-model factory builds CategoryNLevelViewModel with
 * Destinations in both navigation roles, and a Dagger DispatchingAndroidInjector fills the
 * fragment's injected fields. Destinations turns a sub-category into a real navigation action, so
 * levels stack on the back stack. Every other target is written as text into its opened list. The
 * first test calls GetCategoryClickDestinationUseCase directly, and the second hosts the catalog
 * graph in a plain FragmentActivity and taps rows.
 */
package ru.belmevo.catalog.presentation.categorynlevel

import android.app.Application
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.catalog.mock.CatalogApi
import app.catalog.mock.ToggledCatalogApi
import app.analytics6.ViewActionBatch
import app.di4.HasInjector
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage
import backend.BackendServer
import catalog.header.CatalogHeaderAdapter
import catalog.mapper.CatalogMenuMapper
import catalog.navigation.ActionGlobalCategoryNLevelFragment
import catalog.presentation.menu.AnalyticTrackerHolder
import catalognavigation.CatalogBaseInDestinations
import catalogmapper.GetGuideUseCase
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import diffutil.DiffUtilItemCallbackFactory
import geo.GeoStorage
import geo.mapper.LocationMapper
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import app.result.Result2
import kz.belmevo.android.app.R
import navigation3.NavigationSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences3.PreferencesHolder
import price.rules.ItemCollector
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.catalog.data.model.Category
import ru.belmevo.catalog.data.model.CatalogDisplayCode
import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.catalog.domain.CatalogDestination
import ru.belmevo.catalog.presentation.categorynlevel.adapter.CategoryAdapter
import ru.belmevo.catalog.data.repository.CatalogRepositoryImpl
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.catalog.domain.GetSubCategoriesUseCase
import ru.belmevo.catalog.domain.UriResolver
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.geo.api.data.models.StoredGeoData
import ru.belmevo.geo.api.data.network.api.ApiLocation
import ru.belmevo.services.ScreenTestApp
import screen.tracking.ScreenInfo
import theme.provider.DefaultStyleProvider
import screen.tracking.ScreenTrackingListener
import toggle.ApiServiceToggle
import ui.events.FragmentEvent
import usecase.EmptyParams

/** The N-level screen lists a category's children from the backend; a child with children opens another level; where a tapped entry leads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CategoryNLevelFragmentTest.TestApp::class)
class CategoryNLevelFragmentTest {

    /** Product lists and guides are other screens: the test notes where a tap leads instead of opening them. */
    class Destinations : CatalogBaseInDestinations, NavigationSource {
        /**
         * The targets are recorded in tap order; the second test reads this list to learn where a
         * tap led.
         */
        val opened = mutableListOf<String>()
        /**
         * It records the target and hands back NavigationCommand.Back, so the caller still gets a
         * command but nothing opens.
         */
        private fun note(what: String) = NavigationCommand.Back.also { opened += what }
        /**
         * This is the only target that really navigates: the action carries the child's url and
         * any preloaded sub-categories, which pushes another N-level destination.
         */
        override fun openSubCategory(categoryUrl: String, subCategoriesData: SubCategoriesData?) =
            NavigationCommand.To(ActionGlobalCategoryNLevelFragment(categoryUrl, subCategoriesData))
        /**
         * Only the search query is kept, giving text such as "products
         * catalog/women/clothing/leggings"; the prefilled filter is dropped.
         */
        override fun openProductsScreen(searchQuery: String?, prefilledFilter: String?) = note("products $searchQuery")
        override fun openGuideList() = note("guides")
        override fun openGuide(guideId: String) = note("guide $guideId")
        override fun openFile(filePath: String) = note("file $filePath")
        override fun getGlobalAction() = note("search")
        override fun getGuideAction(guideId: String) = note("page $guideId")
    }

    class TestApp : Application(), HasInjector {
        val backend = BackendServer.start()
        val destinations = Destinations()

        /**
         * The repository is lazy and shared by the view-model factory and the first test, so both
         * read from the same backend.
         */
        val repository by lazy {
            val api = Retrofit.Builder().baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(CatalogApi::class.java)
            // Requests carry no location because the mapping to the API gives null; the reverse
            // mapping throws, so any path that needs it fails immediately.
            val noLocation = object : LocationMapper {
                override fun toApiLocation(location: Location?): ApiLocation? = null
                override fun toLocation(apiLocation: ApiLocation?): Location = throw UnsupportedOperationException()
            }
            // The toggle gets the same api in both slots, so whichever one it selects, the calls
            // reach this backend.
            CatalogRepositoryImpl(
                ToggledCatalogApi(ApiServiceToggle(0, api, api)), CatalogMenuMapper(), GetGuideUseCase(),
                PreferencesHolder(SecurePreferencesStorage(this), UserIndependentPreferencesStorage(this)), noLocation
            )
        }

        /**
         * The factory ignores modelClass and always returns a CategoryNLevelViewModel, which the
         * unchecked cast relies on the fragment requesting.
         */
        private val viewModels = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Geo storage hands out an empty StoredGeoData, both once and as a single-item
                // flow.
                val geo = object : GeoStorage {
                    override suspend fun execute(params: EmptyParams) = StoredGeoData()
                    override fun observeGeoData() = flowOf(Result2.Success(StoredGeoData()))
                }
                val subCategories = GetSubCategoriesUseCase(repository, geo)
                // The resolver answers false, so in the fragment test a content entry never
                // becomes a static page.
                val noStaticPages = object : UriResolver {
                    override suspend fun resolve(params: UriResolver.Params): Any? = false
                }
                return CategoryNLevelViewModel(
                    destinations, destinations, GetCategoryClickDestinationUseCase(subCategories, noStaticPages),
                    subCategories, AnalyticTrackerHolder(object : ViewActionBatch {
                        // Analytics events are dropped.
                        override fun dispatch(vararg itemCollector: ItemCollector) = Unit
                    })
                ).apply { dispatcherProvider = DefaultStyleProvider() } as T
            }
        }

        /**
         * Only CategoryNLevelFragment has a factory here; the second, empty map adds no
         * string-keyed entries.
         */
        private val injector: DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
            mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
                CategoryNLevelFragment::class.java to Provider {
                    AndroidInjector.Factory<CategoryNLevelFragment> {
                        // The fields set here are the ones the fragment would otherwise get from
                        // the app's component, including both list adapters.
                        AndroidInjector { fragment ->
                            fragment.viewModelFactory = viewModels
                            fragment.analyticPlugin = object : ScreenTrackingListener {
                                override var screenNameAction: () -> ScreenInfo = { ScreenInfo() }
                                override fun handle(event: FragmentEvent) = Unit
                            }
                            fragment.headerAdapter = CatalogHeaderAdapter()
                            fragment.categoryAdapter = CategoryAdapter(DiffUtilItemCallbackFactory())
                        }
                    }
                }
            ),
            emptyMap()
        )

        override fun androidInjector(): DispatchingAndroidInjector<Any> = injector
    }

    /**
     * The getter looks up the application on each access, so each test sees the TestApp
     * Robolectric created for it.
     */
    private val app get() = androidx.test.core.app.ApplicationProvider.getApplicationContext<TestApp>()

    /**
     * This closes the backend after each test; the first test also closes it part way through to
     * simulate failure.
     */
    @After
    fun stop() = app.backend.close()

    /** Where a tapped entry leads: its display code decides, without one the backend's answer, a number is a guide. */
    @Test
    fun tappedEntryLeadsWhereItsDisplayCodeSays() = runBlocking {
        // The resolver captures this variable, so the test can switch the static-page answer
        // between calls.
        var staticPage = false
        val geo = object : GeoStorage {
            override suspend fun execute(params: EmptyParams) = StoredGeoData()
            override fun observeGeoData() = flowOf(Result2.Success(StoredGeoData()))
        }
        val useCase = GetCategoryClickDestinationUseCase(
            GetSubCategoriesUseCase(app.repository, geo),
            object : UriResolver {
                override suspend fun resolve(params: UriResolver.Params): Any? = staticPage
            }
        )
        // The uri fills the category's three string slots, so only the display code and the uri
        // itself vary between cases.
        fun entry(uri: String, code: CatalogDisplayCode?) =
            GetCategoryClickDestinationUseCase.Params(Category(uri, uri, uri, null, code, Category.Analytic()))

        // PRODUCT_TILES maps straight to Products with the entry's uri, without a request.
        assertEquals(CatalogDestination.Products("catalog/bikes"), useCase.execute(entry("catalog/bikes", CatalogDisplayCode.PRODUCT_TILES)))
        // CATEGORIES gives a CategoryUrl with no preloaded data, so the next level loads its own
        // children.
        assertEquals(CatalogDestination.CategoryUrl("catalog/men", null), useCase.execute(entry("catalog/men", CatalogDisplayCode.CATEGORIES)))
        // CONTENT first asks the resolver; false means it is treated as an ordinary category url.
        assertEquals(CatalogDestination.CategoryUrl("info/size", null), useCase.execute(entry("info/size", CatalogDisplayCode.CONTENT)))
        staticPage = true
        // The same CONTENT entry becomes a StaticPage once the resolver answers true.
        assertEquals(CatalogDestination.StaticPage("info/size"), useCase.execute(entry("info/size", CatalogDisplayCode.CONTENT)))
        // With no display code, the numeric uri "42" is taken as a guide id.
        assertEquals(CatalogDestination.Guide("42"), useCase.execute(entry("42", null)))
        // With no display code and a non-numeric uri, the use case fetches the sub-categories from
        // the backend and attaches them, here the single child "Leggings".
        val fetched = useCase.execute(entry("catalog/women/clothing?sort=new", null)) as CatalogDestination.CategoryUrl
        assertEquals("catalog/women/clothing?sort=new", fetched.url)
        assertEquals(listOf("Leggings"), fetched.subCategoriesData!!.categories.map { it.name })
        // Once the server is closed the fetch fails, and the use case falls back to SalesScreen
        // instead of throwing.
        app.backend.close()
        assertEquals(CatalogDestination.SalesScreen, useCase.execute(entry("catalog/men", null)))
    }

    /**
     * It returns the names of the bound rows on the current N-level screen, or an empty list while
     * no such screen or list exists.
     */
    private fun rows(host: NavHostFragment): List<String> {
        val screen = host.childFragmentManager.primaryNavigationFragment as? CategoryNLevelFragment
        val list = screen?.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return emptyList()
        // The list is measured with an unspecified spec and laid out at 1080x4000, so that its
        // rows become children in Robolectric.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.nameView)?.text?.toString() }
    }

    @Test
    fun subCategoriesComeFromTheBackendAndOpenTheirOwnLevel() {
        // A plain FragmentActivity is enough, because TestApp's injector supplies everything the
        // fragment needs.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.catalog_graph)
        // Making the N-level screen the start destination lets the categoryUri argument below
        // reach it directly.
        graph.setStartDestination(R.id.categoryNLevelFragment)
        host.navController.setGraph(graph, bundleOf("categoryUri" to "catalog/women"))
        ScreenTestApp.idleUntil { rows(host).isNotEmpty() }
        // These names come from the backend's "catalog/women" children, in the order the backend
        // gives them.
        assertEquals(listOf("Yoga mats", "Clothing"), rows(host))

        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Index 2 is used while Clothing is the second name, because rows() skips the child that
        // has no name view.
        list.getChildAt(2).performClick() // Clothing has sub-categories of its own
        // The wait needs a different RecyclerView instance, meaning a new fragment, and rows on
        // it; the old list alone could still show rows.
        ScreenTestApp.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recyclerView) !== list && rows(host).isNotEmpty() }
        assertEquals(listOf("Leggings"), rows(host))
        // Two N-level entries on the back stack show that the child opened a new level instead of
        // reloading the same one.
        assertEquals(2, host.navController.currentBackStack.value.count { it.destination.id == R.id.categoryNLevelFragment })

        // On the new level, child 1 is Leggings, which opens its product list through
        // Destinations.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .getChildAt(1).performClick() // a product-tiles category opens its product list
        // The tap is handled asynchronously, so the test waits until Destinations has recorded
        // something.
        ScreenTestApp.idleUntil { app.destinations.opened.isNotEmpty() }
        assertEquals(listOf("products catalog/women/clothing/leggings"), app.destinations.opened)
    }
}
