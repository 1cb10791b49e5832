/*
 * Shows a favourite-sport-kind screen: it loads data through the view model and, on each
 * successful result, fills a header action button and two web view plugins, one for the header
 * announcement and one for the main content. While the result is not a success, the content header
 * is hidden, a separate loading toolbar is shown, and the state flipper renders the state. Window
 * insets are split so that the top system bar inset pads the toolbars and header, and that value
 * is kept in the view model so restoreState can reapply it at once.
 */
package ru.belmevo.wellator.presentation.favouritesportkind

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.createViewModelLazy
import app.auth.AppInfoProvider
import app.plugins.StatusBarPlugin
import app.result.Result2 as Result
import app.ui.listener.SelreBexKindViewModel
import app.ui.listener.RalveVanClickListener
import app.ui.listener.ToolbarOffsetListener
import usecase.EmptyParams
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.wellator.databinding.FragmentSelreBexKindBinding
import ru.belmevo.subfeaturewebview.presentation.basewebview.CommonWebViewPlugin
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class SelreBexKindFragment : BaseFragment(R.layout.fragment_favourite_sport_kind) {

    /**
     * Scoped to this fragment's own viewModelStore and built with the injected viewModelFactory.
     */
    val viewModel by createViewModelLazy(
        SelreBexKindViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
    val binding by viewBinding(FragmentSelreBexKindBinding::bind)

    var statusBarPlugin: StatusBarPlugin? = null

    @Inject
    lateinit var authorizedManager: AppInfoProvider

    /**
     * Created on first access in initPlugins; both plugins share the same factory and differ only
     * in their host.
     */
    private val headerWebViewPlugin by lazy {
        CommonWebViewPlugin(
            fragment = this,
            viewModelFactory = viewModelFactory,
            useAppFont = false,
            host = HeaderWebViewPlugin(fragment = this),
        )
    }

    private val contentWebViewPlugin by lazy {
        CommonWebViewPlugin(
            fragment = this,
            viewModelFactory = viewModelFactory,
            useAppFont = false,
            host = ContentWebViewPlugin(fragment = this)
        )
    }

    /**
     * The view argument is not used; the padding is applied to the content web view.
     */
    override fun applyBottomPadding(valueInPixels: Int, view: View) {
        binding.content.webView.updatePadding(bottom = valueInPixels)
    }

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "FavoriteSport", deepLink = "belmevo://favourite_sport")
    }

    val useToolbar = true

    val toolbarDefaultElevation by lazy {
        resources.getDimension(R.dimen.wellator_toolbar_default_elevation)
    }

    /**
     * Results are posted into mutableSportKinds; the retry handler in restoreState repeats this
     * exact call.
     */
    override fun onViewReady() {
        viewModel.launchLoadData(
            viewModel.mutableSportKinds,
            viewModel.getWellaTorKindDataUseCase.executeFlow(Unit, null)
        )
    }

    /**
     * Both web view plugins are registered before the base implementation runs.
     */
    override fun initPlugins() {
        addPlugin(headerWebViewPlugin)
        addPlugin(contentWebViewPlugin)
        super.initPlugins()
    }

    override fun onBindViewModel() {
        viewModel.apply {
            navigate(viewModel = this)

            observeLiveData(sportKinds) { result ->

                statusBarPlugin?.setLightStatusBar(isLight = result is Result.Success)

                // Only Success counts as content, so Loading and Failure both hide the header and
                // show the loading toolbar.
                val canShowContent = result is Result.Success

                binding.content.linearLayoutHeaderContent.isVisible =
                    canShowContent

                binding.toolbarLoading.isVisible = !canShowContent

                renderLoadableResult(
                    flipper = binding.stateViewFlipper,
                    loadableResult = result,
                    showDebugError = false,
                )

                // Past this point the result can only be Success, which makes the cast below hold.
                if (result is Result.Loading || result is Result.Failure || canShowContent.not()) return@observeLiveData
                val domainResult = (result as Result.Success).value
                val hasSport = domainResult.sport != null
                val isAuthorized = authorizedManager.isSignedIn()
                val buttonAction = binding.content.headerContent.buttonAction
                // The label is chosen in priority order: the selected sport's name, then the
                // select prompt for a signed-in user, then the sign-in prompt. For example, with
                // no sport and a signed-in user, the label is the select title.
                buttonAction.text =
                    when {
                        hasSport -> {
                            domainResult.sport?.name.orEmpty()
                        }

                        isAuthorized -> {
                            getString(R.string.favourite_sport_kind_select_title)
                        }

                        else -> {
                            getString(R.string.favourite_sport_kind_auth)
                        }
                    }
                // 0 removes the icon for unauthorized users
                buttonAction.setIconResource(
                    when {
                        !isAuthorized -> {
                            0
                        }

                        // For a signed-in user, a chosen sport shows a lock. Without a chosen
                        // sport, the icon is an unlock only when isSelectSportAvailable is true,
                        // and a lock otherwise.
                        hasSport -> {
                            R.drawable.ic_lock_fill
                        }

                        domainResult.isSelectSportAvailable -> {
                            R.drawable.ic_unlock_fill
                        }

                        else -> {
                            R.drawable.ic_lock_fill
                        }
                    }
                )

                // The listener receives the same sign-in and already-selected flags that chose the
                // label and icon.
                buttonAction.setOnClickListener(
                    RalveVanClickListener(
                        data = domainResult,
                        fragment = this@SelreBexKindFragment,
                        isAvailable = isAuthorized,
                        isAlreadySelected = hasSport
                    )
                )
                val content = domainResult.content
                // Content is loaded again on every successful emission.
                contentWebViewPlugin.loadContent(content.id, content.body)

                val header = content.announcement
                // A blank announcement hides the header flipper and skips loading the header
                // plugin.
                val hasHeader = header.isBlank().not()
                binding.content.headerContent.stateViewFlipperHeaderWebView.isVisible =
                    hasHeader
                if (hasHeader) headerWebViewPlugin.loadContent(content.id, header)
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {

        binding.root.fitTopInsetsWithPadding()
        // Reapplies the stored top inset before the insets callback runs again.
        applyTopInset(viewModel.position)

        // The top system bar inset goes to the toolbars, the rest stays on the root
        binding.root.fitInsetsWithPadding { _, insets, _ ->
            val pad = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewModel.position = pad.top
            applyTopInset(pad.top)

            // The top is zeroed so the root does not pad it a second time. For example, system
            // bars of left 0, top 80, right 0, bottom 48 give the toolbars a top padding of 80 and
            // pass only 0, 0, 0, 48 on to the root.
            WindowInsetsCompat.Builder()
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(pad.left, 0, pad.right, pad.bottom)
                )
                .build()
        }

        // Both toolbars navigate back, whichever one is visible.
        listOf(
            binding.toolbarLoading,
            binding.content.toolbarHeader
        ).forEach { toolbar ->
            toolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
        }

        // Retry reruns the same load as onViewReady.
        binding.stateViewFlipper.setRetryMethod {
            with(viewModel) {
                launchLoadData(mutableSportKinds, getWellaTorKindDataUseCase.executeFlow(Unit, null))
            }
        }

        binding.content.headerContent.stateViewFlipperHeaderWebView.hideAnimation()

        binding.content.apply {
            appBarLayout.addOnOffsetChangedListener(
                ToolbarOffsetListener(
                    this,
                    this@SelreBexKindFragment,
                    0
                )
            )

            // Takes the first StatusBarPlugin, or null if there is none; while it is null, the
            // observer's status bar call is skipped.
            statusBarPlugin = plugins.filterIsInstance<StatusBarPlugin>().firstOrNull()
        }
    }

    /**
     * Gives all three top-edge views the same top padding, so the loading and content headers line
     * up.
     */
    private fun applyTopInset(top: Int) {
        binding.toolbarLoading.updatePadding(top = top)
        binding.content.linearLayoutHeaderContent.updatePadding(top = top)
        binding.content.toolbarHeader.updatePadding(top = top)
    }
}
