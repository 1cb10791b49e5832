/*
 * Shows a debug screen for picking an endpoint environment, viewing and copying debug parameters,
 * toggling LeakCanary and opening other debug screens. Each state emission from the view model
 * refreshes the radio buttons, endpoint labels, custom endpoint text and parameter list. The apply
 * button sends the checked environment and the custom text back to the view model. A successful
 * result relaunches the app and ends the process. Adapter callbacks and click listeners are set in
 * restoreState, observers are attached in onBindViewModel, and loading starts in onViewReady.
 */
package ru.belmevo.main.presentation.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import app.result.Result2
import app.theme.addSectionDecoration
import app.theme.clearErrorOnTextChange
import app.theme.createBottomSheetDialog
import debug.DebugParamsAdapter
import debug.DebugViewModel
import javax.inject.Inject
import kotlin.system.exitProcess
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commoncore.data.model.EndpointEnvironment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.main.databinding.DialogDebugInfoBinding
import ru.belmevo.main.databinding.FragmentDebugBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class DebugFragment : BaseFragment(R.layout.fragment_debug) {

    private val binding by viewBinding(FragmentDebugBinding::bind)

    /**
     * Scoped to this fragment's own viewModelStore and built by viewModelFactory.
     */
    private val viewModel by createViewModelLazy(DebugViewModel::class, { viewModelStore }) { viewModelFactory }

    /**
     * Its copy and info callbacks are assigned in restoreState before it is attached to
     * recyclerView.
     */
    @Inject
    lateinit var paramsAdapter: DebugParamsAdapter

    override fun onViewReady() {
        viewModel.loadData()
    }

    override val isPluginsEnabled: Boolean = false

    override fun onBindViewModel() {
        viewModel.run {
            navigate(viewModel)
            observeLiveData(state) { data ->
                binding.apply {
                    // As an expression without else, this when must cover every
                    // EndpointEnvironment value, so a new value needs its own radio button branch
                    // here.
                    when (data.environment) {
                        EndpointEnvironment.PRODUCTION -> radioButtonProdEndpoint
                        EndpointEnvironment.ETALON -> radioButtonEtalonEndpoint
                        EndpointEnvironment.DEVELOP -> radioButtonDevEndpoint
                        EndpointEnvironment.CUSTOM -> radioButtonCustomEndpoint
                    }.isChecked = true
                    paramsAdapter.submitList(data.elements)
                    radioButtonDevEndpoint.text = getString(R.string.debug_dev_endpoint_template, data.devEndpoint)
                    radioButtonEtalonEndpoint.text =
                        getString(R.string.debug_etalon_endpoint_template, data.etalonEndpoint)
                    radioButtonProdEndpoint.text = getString(R.string.debug_prod_endpoint_template, data.prodEndpoint)
                    // A null custom endpoint becomes blank text, and each emission overwrites
                    // whatever the user had typed.
                    editTextCustomEndpoint.setText(data.customEndpoint.orEmpty())
                    // The etalon option is disabled when its endpoint string is empty.
                    radioButtonEtalonEndpoint.isEnabled = data.etalonEndpoint.isNotEmpty()
                    switchLeakCanary.isChecked = data.leakCanaryEnabled
                    // Re-set on every emission, but it reads the checked option and the field text
                    // only at click time.
                    buttonApplyEnvironment.setOnClickListener {
                        viewModel.saveCustomEndpoint(checkedEnvironment(), editTextCustomEndpoint.text.toString())
                    }
                }
            }
            observeLiveData(requestResult) {
                binding.buttonApplyEnvironment.bindResult(it)
                // Only a Success carrying true restarts the app. Every other result only updates
                // the button through bindResult.
                if (it is Result2.Success && it.value == true) {
                    // Relaunch the app from scratch so the new environment takes effect
                    val launchIntent = context?.packageManager?.getLaunchIntentForPackage(requireContext().packageName)
                    // CLEAR_TASK together with NEW_TASK removes the existing activities, so the
                    // launch activity becomes the new task root.
                    launchIntent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(launchIntent!!)
                    // The activity is started first and then the process is ended, so in-memory
                    // objects built for the old environment do not survive.
                    exitProcess(0)
                }
            }
            // The emitted value is used as a string resource id and shown as the field error.
            // clearErrorOnTextChange removes it once the text changes.
            observeLiveData(counter) { binding.textInputLayoutCustomEndpoint.error = getString(it) }
        }
    }

    // Checked in the order production, etalon, custom; with none of them checked it is develop.
    private fun checkedEnvironment(): EndpointEnvironment = with(binding) {
        when {
            radioButtonProdEndpoint.isChecked -> EndpointEnvironment.PRODUCTION
            radioButtonEtalonEndpoint.isChecked -> EndpointEnvironment.ETALON
            radioButtonCustomEndpoint.isChecked -> EndpointEnvironment.CUSTOM
            else -> EndpointEnvironment.DEVELOP
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.apply {
                fitTopInsetsWithPadding()
                setNavigationOnClickListener { requireActivity().onBackPressed() }
            }
            // The value goes to the clipboard with an empty label, and the toast is shown after
            // the clipboard call.
            paramsAdapter.onCopyValueClick = { value ->
                ContextCompat.getSystemService(recyclerView.context, ClipboardManager::class.java)
                    ?.setPrimaryClip(ClipData.newPlainText("", value))
                Toast.makeText(recyclerView.context, getString(R.string.copy_to_clipboard_success), Toast.LENGTH_SHORT).show()
            }
            // A new dialog binding is inflated for each click and shown in a bottom sheet with the
            // item's info text.
            paramsAdapter.onShowInfoClick = { item ->
                val bindingInfo = DialogDebugInfoBinding.inflate(LayoutInflater.from(requireContext()))
                bindingInfo.textView.text = item.info
                createBottomSheetDialog(bindingInfo.root).show()
            }
            recyclerView.apply {
                addSectionDecoration(R.dimen.sm_ui_padding_8)
                adapter = paramsAdapter
            }
            textInputLayoutCustomEndpoint.clearErrorOnTextChange()
            // Checking the custom option moves focus to its text field so the address can be
            // typed.
            radioButtonCustomEndpoint.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) editTextCustomEndpoint.requestFocus()
            }
            buttonAnimationDebug.setOnClickListener { viewModel.openAnimationDebug() }
            buttonSelectLocale.setOnClickListener { viewModel.openLocaleSelection() }
            buttonTrackerActivityDebug.setOnClickListener { viewModel.openTrackerActivityDebug() }
            buttonTestPushCommand.setOnClickListener { viewModel.openTestPushCommand() }
            buttonDebugTrainings.setOnClickListener { viewModel.openDebugTrainings() }
            buttonSyriVo.setOnClickListener { viewModel.openSyriVo() }
            buttonWebViewDialogs.setOnClickListener { viewModel.openWebViewDialogs() }
            // The state observer also sets isChecked, and Android fires this listener when that
            // changes the switch. That re-sends the stored value to the view model.
            switchLeakCanary.setOnCheckedChangeListener { _, isChecked -> viewModel.setLeakCanaryEnabled(isChecked) }
            buttonClearSession.setOnClickListener { viewModel.clearSession() }
        }
    }
}
