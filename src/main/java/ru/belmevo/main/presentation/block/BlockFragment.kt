/*
 * Shows a block screen built from navigation arguments: a list of labelled parameters, tappable
 * phone and email links, and a refresh button. onViewReady decodes the arguments, turns them into
 * parameter items with the view model's mapper and writes them to mutableState. onBindViewModel
 * feeds state updates into paramsAdapter and routes each refresh result to the button, an error
 * snackbar, or navigation on success. restoreState builds the link spans, attaches the adapter and
 * wires the refresh click.
 */
package ru.belmevo.main.presentation.block

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.Toast
import androidx.core.text.buildSpannedString
import androidx.navigation.fragment.navArgs
import app.result.Result2
import app.theme.dialPhone
import app.theme.link
import app.uiblock.UiBlockInfo
import block.BlockFragmentArgs
import block.BlockScreenParams
import block.BlockViewModel
import block.params.adapter.BlockParamAdapter
import databinding.MainFragmentBlockBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dorremex.decode

class BlockFragment : BaseFragment(R.layout.main_fragment_block) {

    private val args: BlockFragmentArgs by navArgs()

    /**
     * Plugins are switched off for this screen.
     */
    override val isPluginsEnabled: Boolean
        get() = false

    private val binding: MainFragmentBlockBinding by viewBinding(MainFragmentBlockBinding::bind)

    private val viewModel by appViewModels<BlockViewModel>()

    /**
     * Being lateinit, this must be assigned before restoreState or the state observer reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var paramsAdapter: BlockParamAdapter

    /**
     * Example: a non-empty incidentId with code "102" gives seven rows (incident id, url, code,
     * request, uri, time, ip). Any other code gives five rows, without request and uri. An empty
     * incidentId gives three rows: url, code, ip.
     */
    override fun onViewReady() {
        // Every argument is URL-decoded before display.
        val params = BlockScreenParams(
            incidentId = args.incidentId.decode(),
            url = args.url.decode(),
            request = args.request.decode(),
            uri = args.uri.decode(),
            code = args.code.decode(),
            timeUtc = args.timeUtc.decode(),
            ip = args.ip.decode()
        )
        val mapper = viewModel.uiMapper
        // Imperva block pages carry an incident id and get the detailed parameter list
        val items = if (params.incidentId.isNotEmpty()) {
            // Exact string comparison on the decoded code, so "0102" or " 102" gets no client
            // rows.
            val clientItems = if (params.code == "102") {
                listOf(
                    mapper.createParam(R.string.main_block_imperva_client_request, params.request),
                    mapper.createParam(R.string.main_block_imperva_client_uri, params.uri)
                )
            } else {
                emptyList()
            }
            listOf(
                mapper.createParam(R.string.main_block_imperva_incident_id, params.incidentId),
                mapper.createParam(R.string.main_block_imperva_url, params.url),
                mapper.createParam(R.string.main_block_imperva_error_code, params.code),
                *clientItems.toTypedArray(),
                mapper.createParam(R.string.main_block_imperva_time_utc, params.timeUtc),
                mapper.createParam(R.string.main_block_imperva_client_ip, params.ip)
            )
        } else {
            listOf(
                mapper.createParam(R.string.main_block_request_title, params.url),
                mapper.createParam(R.string.main_block_code_title, params.code),
                mapper.createParam(R.string.main_block_ip_title, params.ip)
            )
        }
        // The list goes out through the view model's mutable state rather than straight to the
        // adapter.
        viewModel.mutableState.value = UiBlockInfo(items)
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observeLiveData(viewModel.state) { uiModel ->
            paramsAdapter.submitList(uiModel.paramsList)
        }
        observeLiveData(viewModel.result) { result ->
            binding.buttonRefresh.bindResult(result)
            when (result) {
                is Result2.Failure -> showParsedErrorSnackbar(
                    error = result.error,
                    bottomMargin = resources.getDimensionPixelSize(R.dimen.block_snackbar_margin_bottom)
                )
                is Result2.Success -> viewModel.navigate(viewModel.outDestinations.getNavigator())
                is Result2.Loading -> {}
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.content.apply {
            // Without LinkMovementMethod the clickable span would not receive taps.
            textViewPhone.movementMethod = LinkMovementMethod.getInstance()
            textViewPhone.text = buildSpannedString {
                append(getString(R.string.main_block_tel) + " ")
                link(
                    onClick = { dialPhone(getString(R.string.main_block_tel_value)) },
                    highlightedText = { append(getString(R.string.main_block_tel_value)) }
                )
            }
            textViewEmail.movementMethod = LinkMovementMethod.getInstance()
            textViewEmail.text = buildSpannedString {
                append(getString(R.string.main_block_e_mail) + " ")
                link(
                    onClick = {
                        val context = root.context
                        val destination = viewModel.externalDestinations.createEmailCommand(
                            viewModel.resourcesRepository.getString(R.string.main_block_e_mail_value)
                        )
                        if (destination != null) {
                            viewModel.navigate(destination)
                        } else {
                            Toast.makeText(
                                context,
                                viewModel.resourcesRepository.getString(R.string.sm_arch_app_not_install),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    highlightedText = { append(getString(R.string.main_block_e_mail_value)) }
                )
            }
            // The adapter is attached here, so paramsAdapter must already be initialised.
            recyclerViewParams.adapter = paramsAdapter
        }
        binding.buttonRefresh.setOnClickListener {
            // The click only starts the refresh; its outcome arrives through the result observer
            // in onBindViewModel.
            viewModel.onRefreshClick()
        }
    }
}
