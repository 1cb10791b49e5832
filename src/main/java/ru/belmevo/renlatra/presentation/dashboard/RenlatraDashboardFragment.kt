/*
 * Shows a screen of audio episodes under a collapsing header with a header image. A view flipper
 * switches between loading, error and content states. onSetupLayout wires up the views, the
 * adapter's clicks, the window insets and the helper objects, which each receive this fragment.
 * onBindViewModel turns each state from the view model into the header image and the episode list.
 * While the fragment is resumed it stays bound to the player service through serviceConnection,
 * and onPause undoes that binding and releases the media controller.
 */
package ru.belmevo.renlatra.presentation.dashboard

import app.listing.AudioEpisodeAdapter
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import app.drarovo.RenlatraDashboardViewModel
import app.drarovo.DashboardMediaCallback
import app.drarovo.DashboardOffsetListener
import app.drarovo.DashboardServiceConnection
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.plugins.StatusBarPlugin
import app.result.Result2
import ru.belmevo.renlatra.databinding.RenlatraFragmentDashboardBinding
import ru.belmevo.renlatra.playerservice.RenlatraPlayerService
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.commonui.extensions.setMargins
import app.theme.addSectionDecoration
import app.theme.getColorFromAttr
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class RenlatraDashboardFragment :
    BaseFragment(R.layout.renlatra_fragment_dashboard) {

    /**
     * Resolved from the base class's plugins on first use. It is null when no StatusBarPlugin is
     * present, and then updateToolbar skips the status bar change.
     */
    private val statusBarIconColorPlugin by lazy { plugins.filterIsInstance<StatusBarPlugin>().firstOrNull() }
    val toolbarEnabled = true

    private val binding by viewBinding(RenlatraFragmentDashboardBinding::bind)

    @Inject
    lateinit var renlatraDashboardAdapter: AudioEpisodeAdapter
    val viewModel: RenlatraDashboardViewModel by appViewModels()

    /**
     * Created together with the fragment but attached to the current view's app bar. It must be
     * removed in onDestroyView so that an old view does not keep it.
     */
    val appBarListener = DashboardOffsetListener(this)

    /**
     * These four fields are shared with the Dashboard helper objects that hold this fragment.
     * onPause clears the binder and the controller.
     */
    var playerServiceBinder: RenlatraPlayerService.PlayerServiceBinder? = null
    var mediaController: MediaControllerCompat? = null
    var mediaCallback: DashboardMediaCallback? = null
    var serviceConnection: DashboardServiceConnection? = null

    /**
     * Last toolbar state applied by updateToolbar. A call with the same value and no forced change
     * does nothing.
     */
    var isExpanded = false

    override fun onSetupLayout(savedInstanceState: Bundle?) = with(binding) {
        // The error state's retry button starts a fresh dashboard load.
        stateViewFlipper.setRetryMethod { viewModel.loadDashboard() }
        toolbarLoading.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        with(header) {
            toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }
            with(lifecycle) {
                pulseViewHeader.run {
                    bindLifecycle(this@with)
                    noLimitsBehavior = true
                    setIsPlayingState(true)
                    setRayColor(
                        getColorFromAttr(
                            R.attr.renlatraGradientRayDefaultColor,
                            ContextThemeWrapper(context, R.style.SmUiAppTheme_Renlatra)
                        )
                    )
                }
            }
        }
        recyclerViewAudioEpisodes.run {
            addSectionDecoration(R.dimen.sm_ui_padding_8)
            adapter = renlatraDashboardAdapter
            setBackgroundColor(getColorFromAttr(R.attr.smUiDividerColor, context))
        }
        // Only the episode id is passed to the view model, not the whole item.
        renlatraDashboardAdapter.onItemClick = { audioEpisode -> viewModel.onEpisodeSelected(audioEpisode.id) }
        // The toolbars take the top inset as margin; the other insets are passed on with the top one consumed
        root.fitInsetsWithPadding { _, insets, _ ->
            val windowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            toolbarLoading.setMargins(top = windowInsets.top)
            header.toolbar.setMargins(top = windowInsets.top)
            WindowInsetsCompat.Builder()
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(windowInsets.left, 0, windowInsets.right, windowInsets.bottom)
                )
                .build()
        }
        header.appBarLayout.addOnOffsetChangedListener(appBarListener)
        // Recreated on every view setup. Until this runs, onResume and onPause skip binding and
        // unbinding because serviceConnection is null.
        mediaCallback = DashboardMediaCallback(this@RenlatraDashboardFragment)
        serviceConnection = DashboardServiceConnection(this@RenlatraDashboardFragment)
    }

    override fun onBindViewModel() {
        with(viewModel) {
            this@RenlatraDashboardFragment.navigate(this)
            navigatePendingDlink()
            observe(state) { result ->
                binding.stateViewFlipper.showResult(result, false)
                when (result) {
                    is Result2.Success -> {
                        val dashboard = result.value
                        binding.header.imageViewHeader.load(dashboard.header.image)
                        renlatraDashboardAdapter.submitList(dashboard.episodes)
                    }
                    is Result2.Loading -> Unit
                    is Result2.Failure -> Unit
                }
                // The plain loading toolbar is hidden only on success. During loading or failure
                // it stays visible, so the user can still navigate back.
                binding.toolbarLoading.isGone = result is Result2.Success
            }
        }
    }

    override fun onViewReady() {
        viewModel.loadDashboard()
    }

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "Renlatra", deepLink = "shopapp://renlatra")
    }

    /**
     * Bottom padding is the 16 margin dimension plus the inset passed in. For example, 48 px plus
     * 100 px gives 148 px.
     */
    override fun applyBottomPadding(paddingBottom: Int, view: View) {
        binding.recyclerViewAudioEpisodes.updatePadding(
            bottom = resources.getDimensionPixelSize(R.dimen.sm_ui_margin_16) + paddingBottom
        )
    }

    fun updateToolbar(
        isExpanded: Boolean,
        isStateChanged: Boolean
    ) {
        with(binding) {
            // Runs when the flag differs from the stored value or when forced. For example,
            // onResume passes the stored value with isStateChanged true to reapply the look.
            if (isExpanded != this@RenlatraDashboardFragment.isExpanded || isStateChanged) {
                // true asks for a light status bar, and false asks for a dark one.
                statusBarIconColorPlugin?.setLightStatusBar(isExpanded)
                header.toolbar.setNavigationIconTint(
                    getColorFromAttr(
                        if (isExpanded) R.attr.colorOnBackground else R.attr.colorOnPrimary,
                        requireContext()
                    )
                )
                // The title is shown only in the expanded toolbar state and is blank otherwise.
                header.toolbar.title = if (isExpanded) getString(R.string.renlatra_service_name) else ""
                this@RenlatraDashboardFragment.isExpanded = isExpanded
                if (isStateChanged) {
                    // The app bar takes the opposite of the flag, so true collapses it, without
                    // animation. This happens only on forced updates.
                    header.appBarLayout.setExpanded(!isExpanded, false)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detached before super so that the binding is still available to reach the app bar.
        binding.header.appBarLayout.removeOnOffsetChangedListener(appBarListener)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The callback is unregistered before the controller is dropped, so it receives no further
        // media events.
        playerServiceBinder = null
        mediaController?.let { controller ->
            mediaCallback?.let { controller.unregisterCallback(it) }
            mediaController = null
        }
        // This uses the same connection object that onResume bound. activity may already be null
        // here, and then unbinding is skipped.
        serviceConnection?.let { activity?.unbindService(it) }
    }

    override fun onResume() {
        super.onResume()
        serviceConnection?.let {
            // With flags 0 there is no BIND_AUTO_CREATE. The binding does not start the service
            // and only connects once the service is running.
            requireActivity().bindService(
                Intent(activity, RenlatraPlayerService::class.java),
                it, 0
            )
        }
        // Reapplies the toolbar and app bar look after returning to the screen.
        updateToolbar(isExpanded, true)
    }
}
