/*
 * Test screen for push commands: each button tap is passed on to the shared view model's matching
 * test call, and the toolbar's navigation icon to its navigation handler; the fragment itself
 * holds no state.
 */
package ru.belmevo.main.presentation.pushcommandtest

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import app.screen.actions.PushTestViewModel
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.main.databinding.FragmentPushCommandTestBinding

class PushCommandTestFragment : BaseFragment(R.layout.fragment_push_command_test) {

    private val viewModel: PushTestViewModel by appViewModels()

    private val binding by viewBinding(FragmentPushCommandTestBinding::bind)

    override fun onViewReady() {
    }

    override fun setupViews() {
        // Hands the view model to the base fragment's navigate call; this screen does nothing else
        // at setup.
        navigate(viewModel)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.fitTopInsetsWithPadding()
            // Every listener just forwards the tap to the view model with no arguments, so each
            // button's behaviour lives entirely in the view model.
            toolbar.setNavigationOnClickListener { viewModel.navigationClick() }
            buttonTestCopy.setOnClickListener { viewModel.testCopy() }
            buttonTestShare.setOnClickListener { viewModel.testShare() }
            buttonTestRemindLater.setOnClickListener { viewModel.testRemindLater() }
            buttonTestBrowserLink.setOnClickListener { viewModel.testBrowserLink() }
            buttonTestDeepLink.setOnClickListener { viewModel.testDeepLink() }
            buttonTestFullPush.setOnClickListener { viewModel.testFullPush() }
        }
    }
}
