/*
 * Shows the available locales in a list, lets the user pick one and relaunches the app once the
 * view model reports the change as done. restoreState connects the toolbar and the list to the
 * view model, onViewReady starts loading, and setupViews observes the locale list and the progress
 * of a selection. localesAdapter is lateinit, so it has to be assigned before restoreState reads
 * it.
 */
package ru.belmevo.locale.presentation.selectlocale

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import kz.belmevo.android.app.R
import ui.locale.LocaleAdapter
import ui.locale.LocaleSelectViewModel
import app.theme.addDividerDecoration
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.locale.databinding.FragmentSelectLocaleBinding
import kotlin.system.exitProcess

class SelectLocaleFragment : BaseFragment(R.layout.fragment_select_locale) {

    private val binding by viewBinding(FragmentSelectLocaleBinding::bind)
    private val viewModel by appViewModels<LocaleSelectViewModel>()
    lateinit var localesAdapter: LocaleAdapter

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            with(recyclerView) {
                // The click handler is set before the adapter is attached, so every item click
                // goes to selectLocale.
                localesAdapter.onItemClick = viewModel::selectLocale
                adapter = localesAdapter
                addDividerDecoration()
            }
        }
    }

    override fun onViewReady() {
        viewModel.launchLoadData()
    }

    override fun setupViews() {
        with(viewModel) {
            navigate(this)
            observeLiveData(locales) { locales ->
                with(binding) {
                    renderLoadableResult(
                        flipper = stateViewFlipper,
                        loadableResult = locales,
                        false
                    )
                    // Only a Success carries a list; in other states the adapter keeps its
                    // previous items while the flipper shows the state.
                    if (locales is Result2.Success) {
                        localesAdapter.submitList(locales.value)
                    }
                }
            }
            with(getLoadableProgressDialog()) {
                observeLiveData(progress) { progress ->
                    applyLoadState(progress)
                    // A Success holding false only updates the dialog; the relaunch happens only
                    // when the value is true.
                    if (progress is Result2.Success && progress.value) {
                        // Relaunch the app in a fresh task and stop the current process
                        val packageManager: PackageManager? = context?.packageManager
                        val intent =
                            packageManager?.getLaunchIntentForPackage(requireContext().packageName)
                        // These flags clear the existing task so the launch activity starts on its
                        // own; with no launch intent, the non-null assertion below throws before
                        // exitProcess.
                        intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent!!)
                        // Ends the current process right after the relaunch request, so nothing
                        // after this line runs.
                        exitProcess(0)
                    }
                    if (progress is Result2.Error) {
                        errorSnackbar(progress.error)
                    }
                }
            }
        }
    }
}
