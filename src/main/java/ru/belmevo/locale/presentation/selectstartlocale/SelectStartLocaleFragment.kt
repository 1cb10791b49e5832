/*
 * Shows a list of locales supplied by the view model, passes taps on the list to the view model,
 * and reacts to the selection result. Layout setup attaches the adapter and its click callback,
 * binding subscribes to the locale list and the selection result, and the ready step asks the view
 * model to load locales. A successful selection either relaunches the app or continues the start
 * flow.
 */
package ru.belmevo.locale.presentation.selectstartlocale

import android.content.Intent
import android.os.Bundle
import adapter.SelectLocaleAdapter
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import locale.LocaleItem
import locale.select.SelectLocaleViewModel as SelectStartLocaleViewModel
import ru.belmevo.locale.databinding.FragmentSelectStartLocaleBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.theme.addSectionDecoration
import kotlin.system.exitProcess

class SelectStartLocaleFragment : BaseFragment(R.layout.fragment_select_start_locale) {
    private val viewModel: SelectStartLocaleViewModel by appViewModels()
    val localeCheckRequired: Boolean = true
    val isOptionEnabled: Boolean
        get() = false
    /**
     * Must be assigned before onSetupLayout runs, since that method reads it.
     */
    lateinit var selectLocaleAdapter: SelectLocaleAdapter
    private val binding: FragmentSelectStartLocaleBinding by viewBinding(FragmentSelectStartLocaleBinding::bind)

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.recyclerViewLocales.apply {
            adapter = selectLocaleAdapter.apply { onLocaleClick = viewModel::onLocaleSelect }
            addSectionDecoration(R.dimen.sm_ui_margin_12)
        }
    }

    override fun onBindViewModel() {
        viewModel.apply {
            this@SelectStartLocaleFragment.navigate(this)
            observeLiveData(locales, ::handleLocales)
            observeLiveData(selectLocale, ::handleSelectedLocale)
        }
    }

    override fun onViewReady() {
        viewModel.loadLocales()
    }

    /**
     * A successful result replaces the adapter's list, a failure shows its error in a snackbar,
     * and loading changes nothing.
     */
    private fun handleLocales(result: Result<List<LocaleItem>>) {
        when (result) {
            is Result.Success -> selectLocaleAdapter.submitList(result.value)
            is Result.Failure -> errorSnackbar(result.error)
            is Result.Loading -> Unit
        }
    }

    /**
     * True restarts the app and false continues through navigateByStartFlow; failures and loading
     * are ignored.
     */
    private fun handleSelectedLocale(result: Result<Boolean>) {
        when (result) {
            is Result.Success -> if (result.value) restartApp() else viewModel.navigateByStartFlow()
            is Result.Failure -> Unit
            is Result.Loading -> Unit
        }
    }

    // Starts the app again from its launch intent in a new task and ends the current process.
    private fun restartApp() {
        val launchIntent = context?.packageManager?.getLaunchIntentForPackage(requireContext().packageName)
        // CLEAR_TASK together with NEW_TASK clears the existing task before the launch activity
        // starts in it.
        launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(launchIntent!!)
        exitProcess(0)
    }
}
