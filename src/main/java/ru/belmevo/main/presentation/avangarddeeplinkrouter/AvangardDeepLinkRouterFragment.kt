/*
 * Resolves a deep link path from the navigation arguments through AvangardDeepLinkRouterViewModel
 * and reacts to its two streams. resolvedLink results are ignored while loading or on success, and
 * failures other than LINK_IS_INVALID go to the state view flipper, whose retry resolves the same
 * path again. errorMessage emits string resource ids, which are shown as an info snackbar.
 */
package ru.belmevo.main.presentation.avangarddeeplinkrouter

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import app.deeplink12.DeepLinkRouterFragmentArgs
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.main.databinding.FragmentAvangardDeepLinkRouterBinding

class AvangardDeepLinkRouterFragment : BaseFragment(R.layout.fragment_avangard_deep_link_router) {

    private val binding by viewBinding(FragmentAvangardDeepLinkRouterBinding::bind)

    private val viewModel by appViewModels<AvangardDeepLinkRouterViewModel>()

    private val args by navArgs<DeepLinkRouterFragmentArgs>()

    override val isPluginsEnabled: Boolean
        get() = false

    override fun onViewReady() {
        // Resolution starts as soon as the view is ready; the result comes back through
        // resolvedLink observed in onBindViewModel.
        viewModel.resolvePath(args.path)
    }

    override fun onBindViewModel() {
        val viewModel = viewModel
        navigate(viewModel)
        observeLiveData(viewModel.resolvedLink) { result ->
            when (result) {
                is Result.Loading -> Unit
                is Result.Failure -> {
                    // An invalid link is not rendered as an error state.
                    if (result.error.code != "LINK_IS_INVALID") {
                        // Failures with any other code, including a null one, are rendered by the
                        // flipper.
                        renderLoadableResult(binding.stateViewFlipper, result, false)
                    }
                }
                is Result.Success -> Unit
            }
        }
        // If the host activity does not implement SnackBarHandler, the message is dropped without
        // any other feedback.
        observeLiveData(viewModel.errorMessage) { messageRes: Int ->
            val snackBarHandler = activity as? SnackBarHandler
            if (snackBarHandler != null) {
                snackBarHandler.infoSnackbar(
                    view = activity?.window?.decorView,
                    message = getString(messageRes),
                    offset = resources.getDimensionPixelSize(R.dimen.avangard_error_margin_bottom)
                )
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        val binding = binding
        binding.root.fitTopInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Retry uses the same args.path as the first attempt, so it repeats the identical
        // resolution.
        binding.stateViewFlipper.setRetryMethod {
            viewModel.resolvePath(args.path)
        }
    }
}
