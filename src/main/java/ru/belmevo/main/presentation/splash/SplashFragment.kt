/*
 * Shows the splash screen and reacts to the view model's intro flow. Once the view is ready it
 * asks for the debug button's visibility and then starts the intro flow. A view flipper shows
 * progress for loading and success (child 0) and an error with a retry button for failure (child
 * 1). On success the result goes back to the view model for navigation and the host activity is
 * told the splash is done. The window's no-limits layout flag is set when state is restored and
 * cleared when the view is destroyed, except after a locale-selection result.
 */
package ru.belmevo.main.presentation.splash

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import by.kirich1409.viewbindingdelegate.viewBinding
import host.SplashHost
import java.lang.ref.WeakReference
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as LoadableResult
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.main.databinding.FragmentSplashBinding
import ru.belmevo.main.domain.SplashResult
import ru.belmevo.main.managers.AppUpdateDownloadedManager
import ru.belmevo.mobileservicescore.appupdate.AppUpdateManager

class SplashFragment : BaseFragment(R.layout.fragment_splash) {

    private val viewModel: SplashViewModel by appViewModels()
    private val binding by viewBinding(FragmentSplashBinding::bind)

    override fun restoreState(savedInstanceState: Bundle?) {

        val flipperBinding = binding

        // Lets the layout extend past the window bounds; onDestroyView clears it again unless the
        // result was LOCALE_ON_START_SELECT.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        with(flipperBinding) {

            // The sub-logo starts fully transparent and fades to opaque over 500 ms.
            flipperBinding.imageViewSubLogo.alpha = 0f
            flipperBinding.imageViewSubLogo.animate().alpha(1f).setDuration(500).start()

            // Retrying reruns the whole intro flow, so the analytics screen-open event fires again
            // too.
            buttonSplashError.setOnClickListener {
                viewModel.runIntroFlow()
            }

            buttonDebug.setOnClickListener {
                viewModel.openDebugScreen()
            }
        }
    }

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var appUpdateDownloadedManager: AppUpdateDownloadedManager

    val fullScreen = true

    override val isNestedFragment = false

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)

            // Loading and Success both show child 0, so a finished load does not flicker the error
            // view.
            observe(result) {
                when (it) {
                    is LoadableResult.Loading -> {
                        binding.viewFlipperSplash.displayedChild = 0
                    }
                    is LoadableResult.Failure -> {
                        binding.viewFlipperSplash.displayedChild = 1
                        binding.textViewError.text = it.error.message
                    }
                    is LoadableResult.Success -> {
                        binding.viewFlipperSplash.displayedChild = 0
                        // The navigation command is sent before the host activity is notified; the
                        // host is skipped if the activity does not implement SplashHost.
                        onSplashResult(it.value)
                        (activity as? SplashHost)?.onSplashFinished()
                    }
                }
            }
            observe(debugButtonVisible) {
                // Loading and failure leave the debug button's visibility as it already is.
                if (it is LoadableResult.Success)
                    binding.buttonDebug.visibility = if (it.value) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onViewReady() {
        viewModel.loadDebugButtonVisibility()
        viewModel.runIntroFlow()
    }


    override val isPluginsEnabled: Boolean get() {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A WeakReference keeps the manager from holding the activity strongly; with no activity
        // the reference is null.
        appUpdateDownloadedManager.activityRef = activity?.let { WeakReference(it) }
        activity?.let { appUpdateManager.controller.registerActivity(it) }
    }

    override fun onDestroyView() {
        // valueOrNull gives null for a missing or non-success result, so the flag is cleared in
        // that case too.
        if (viewModel.result.value?.valueOrNull() != SplashResult.LOCALE_ON_START_SELECT) {
            // The window flag is kept when the splash leads to the locale selection
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        super.onDestroyView()
    }
}
