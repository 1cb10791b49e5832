/*
 * Runs the catalog dashboard screen: a search bar, a pager with section and category tabs, and a
 * recommendations list below them. After the view is ready it asks the view model for the catalog
 * menu and product states. A successful menu result shows the tabs and requests recommendations
 * for "MENU_1", and a successful recommendations result fills the list. A quick-start guide flag
 * hides the content container and also drives the nested-fragment state. Plugins are wired in
 * initPlugins and onSetupLayout, and the adapters are detached again in onDestroyView.
 */
package ru.belmevo.catalog.presentation.dashboard

import visibility.VisibilityListener as AnalyticScreenHelper
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.SimpleItemAnimator
import app.auth.SignInResult
import dashboard3.CatalogDashboardCallbacks
import dashboard3.CatalogDashboardPageChangeCallback
import dashboard3.CatalogDashboardPagerAdapter
import dashboard3.CatalogDashboardPagerHolder
import dashboard3.CatalogTabSelectedListener
import dashboard3.QuickStartGuideLayoutListener
import app.factory2.CatalogStorageDependency as CatalogFeatureToggle
import com.google.android.material.tabs.TabLayoutMediator
import app.theme.addSectionDecoration
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.CatalogMenuItem
import app.binding4.ListScreenBinding as FragmentCatalogDashboardBinding
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import java.io.File
import javax.inject.Inject
import navigation3.NavigationActions

class CatalogDashboardFragment :
    BaseCatalogFragment(R.layout.fragment_catalog_dashboard),
    CatalogDashboardCallbacks
{

    // region Dependencies
    private val binding by viewBinding(FragmentCatalogDashboardBinding::bind)

    // Scoped to this fragment's own viewModelStore and built by viewModelFactory, so the pages and
    // plugins that receive this fragment share one instance.
    val viewModel: CatalogDashboardViewModel by createViewModelLazy(
        CatalogDashboardViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    // A picked file's path becomes an open-file navigation action. The analytics helper and host
    // offset are passed as lambdas, so they are read only when the picker needs them, after
    // injection, and not while this field initialises during construction.
    val imagePickerPlugin: ImagePickerHelper =
        ImagePickerHelper(
            this,
            object: ImagePickerHelper.ImagePickerListener {
                override fun onImagePicked(file: File) {
                    viewModel.navigate(NavigationActions.openFile(file.path))
                }

                override fun onPickerCancelled() {
                    // ничего не делаем
                }
            },
            { analyticScreenHelper },
            { getHostOffset() }
        )

    // Lazy because it reads the injected signInResult and recommendationsPlugin, which are unset
    // at construction. It is handed the recommendations adapter, so product operations work on the
    // list shown here.
    private val productOperationsPlugin by lazy {
        ProductOperationsPlugin(
            this,
            viewModelFactory,
            ItemSource.CatalogProducts,
            signInResult,
            recommendationsPlugin.recommendationGroupsAdapter,
        )
    }

    @Inject
    lateinit var recommendationsPlugin: RecommendationsPlugin

    @Inject
    lateinit var signInResult: SignInResult

    @Inject
    lateinit var analyticScreenHelper: AnalyticScreenHelper

    @Inject
    lateinit var catalogFeatureToggle: CatalogFeatureToggle

    @Inject
    lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager
    // endregion

    override val screenInfo by lazy { ScreenInfo("CatalogTree", "Catalog") }
    // Reports true until the guide observer runs, and after that it mirrors the latest
    // qsgHelperShown value.
    override val isNestedFragment: Boolean
        get() = qsgCatalogHide

    // The inset goes on contentLayout, not on the view passed in.
    override fun applyBottomPadding(paddingBottom: Int, view: View) {
        with(binding.contentLayout) {
            updatePadding(bottom = paddingBottom)
        }
    }

    private var qsgCatalogHide = true

    override fun onViewReady() {
        viewModel.getCatalogMenu()
        viewModel.refreshProductsStates()
    }

    // The recommendations plugin gets the product click handler and a host-offset lambda before it
    // is registered as a plugin.
    override fun initPlugins() {
        super.initPlugins()
        addPlugin(productOperationsPlugin)
        val recommendationsPlugin = recommendationsPlugin
        recommendationsPlugin.init(
            onProductClick = viewModel::onProductClick,
            getMenuMarginBottom = { getHostOffset() }
        )
        addPlugin(recommendationsPlugin)
    }


    override fun getTabTitle(tab: CatalogTab): String = when (tab) {
        CatalogTab.SECTIONS ->  getString(R.string.tab_sections)
        CatalogTab.CATEGORIES -> getString(R.string.tab_categories)
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        // The tab layout is visible only on success, and stateFlipper renders the loading and
        // failure states. Every success emission starts another recommendations load.
        observeLiveData(viewModel.menuResult) { result ->
            with(binding) {
                tabLayout.isVisible = result is Result2.Success
                renderLoadableResult(stateFlipper, result, false)
                if (result !is Result2.Loading && result !is Result2.Failure && result is Result2.Success) {
                    viewModel.loadRecommendations("MENU_1")
                }
            }
        }
        // Loading and failure results are ignored, so the list keeps its previous content. An
        // empty success hides the list.
        observeLiveData(viewModel.recommendations) { result ->
            if (result !is Result2.Loading && result !is Result2.Failure && result is Result2.Success) {
                binding.list.isVisible = result.value.isNotEmpty()
                recommendationsPlugin.recommendationGroupsAdapter.submitList(result.value)
            }
        }
        // While the guide is shown, the container is hidden, the nested flag is set, and the host
        // is told to be visible.
        observeLiveData(
            viewModel.qsgHelperShown,
        ) { qsgHelperShown ->
            binding.container.isVisible = !qsgHelperShown
            qsgCatalogHide = qsgHelperShown
            screenHost?.setVisible(qsgHelperShown)
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            stateFlipper.setRetryMethod { viewModel.getCatalogMenu() }

            // Any scroll change sets deferNextRestore on the view model's scroll restorer, the
            // same instance the recommendations adapter receives further down.
            scrollView.setOnScrollChangeListener { _: androidx.core.widget.NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
                viewModel.scrollStateRestorer.deferNextRestore = true
            }

            with(searchView) {
                with(editText) {
                    // The search hint comes from remote configuration and is read once per layout
                    // setup.
                    val searchHint = catalogRemoteConfigManager.getConfiguration()
                        .searchHint
                    hint = searchHint
                }
                // кнопка поиска по фото скрыта
                menu.findItem(R.id.searchByPhoto).apply {
                    // The photo search item is shown only when the feature toggle allows it.
                    // Returning true from the click listeners marks the menu click as handled.
                    isVisible = catalogFeatureToggle.isSearchByPhotoEnabled()
                }
                menu.findItem(R.id.searchByPhoto).setOnMenuItemClickListener {
                    imagePickerPlugin.showDialog()
                    true
                }
                menu.findItem(R.id.searchScanCode).setOnMenuItemClickListener {
                    viewModel.navigate(NavigationActions.openBarcodeScanner())
                    true
                }
                setOnSearchClickListener {
                    viewModel.navigate(NavigationActions.openSearch())
                }
            }

            // The mediator takes each tab's text from the adapter's page title for that position.
            val catalogAdapter = CatalogDashboardPagerAdapter(this@CatalogDashboardFragment)
            pager.adapter = catalogAdapter
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                tab.text = catalogAdapter.getPageTitle(position)
            }.attach()
            tabLayout.addOnTabSelectedListener(CatalogTabSelectedListener(this@CatalogDashboardFragment))
            CatalogDashboardPagerHolder(
                viewPager = pager,
                fragmentManager = childFragmentManager
            ).apply holder@{
                viewPager.apply {
                    // Keeps pages up to two positions from the current one alive, which covers
                    // both tabs.
                    offscreenPageLimit = 2
                    registerOnPageChangeCallback(CatalogDashboardPageChangeCallback(this@holder))
                }
            }

            val catalogRecommendationsPlugin = recommendationsPlugin

            // Before it is attached, the adapter gets the shared scroll restorer and the product
            // operations listener.
            list.adapter = catalogRecommendationsPlugin.recommendationGroupsAdapter.apply {
                scrollStateRestorer = viewModel.scrollStateRestorer
                productOperationsClickListener = productOperationsPlugin.operationsListener
            }
            (list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            list.addSectionDecoration()

            //qsg helper
            searchView.addOnLayoutChangeListener(
                QuickStartGuideLayoutListener(binding, this@CatalogDashboardFragment)
            )
            // Tapping the guide background records the guide as shown, and the qsgHelperShown
            // observer then updates the layout.
            guideBackground.setOnClickListener {
                viewModel.setCatalogQsgHelperStatusShown()
            }
            viewModel.setAnalyticsTab()
        }
    }

    override fun openCategory(item: CatalogMenuItem) {
        viewModel.onMenuItemClick(item)
    }

    // SECTIONS maps to the top-level menu items and CATEGORIES to the submenu items.
    override fun getTabLiveData(tab: CatalogTab) = when (tab) {
        CatalogTab.SECTIONS -> viewModel.menuItems
        CatalogTab.CATEGORIES -> viewModel.submenuItems
    }

    // The adapters are cleared before super so the pager and the list drop them. The
    // recommendations adapter belongs to the injected plugin and can outlive this view.
    override fun onDestroyView() {
        binding.pager.adapter = null
        binding.list.adapter = null
        super.onDestroyView()
    }

}
