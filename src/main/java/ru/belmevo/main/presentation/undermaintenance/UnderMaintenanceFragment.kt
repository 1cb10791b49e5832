/*
 * Shows a maintenance message taken from a navigation argument, with a refresh button that reloads
 * dashboard header sections through DashboardHeaderViewModel. Each Result2 from
 * headerSectionsSource is first bound to the button. A Success then navigates to the current state
 * of outDestinations, a Failure shows a parsed-error snackbar, and any other result changes only
 * the button.
 */
package ru.belmevo.main.presentation.undermaintenance

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import dorremex.decode
import databinding.FragmentUnderMaintenanceBinding
import kz.belmevo.android.app.R
import app.maintenance.DashboardHeaderViewModel
import app.maintenance.UnderMaintenanceFragmentArgs
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels

class UnderMaintenanceFragment : BaseFragment(R.layout.fragment_under_maintenance) {

    private val binding by viewBinding(FragmentUnderMaintenanceBinding::bind)

    private val viewModel: DashboardHeaderViewModel by appViewModels()

    private val args: UnderMaintenanceFragmentArgs by navArgs()

    override fun onViewReady() = Unit

    override fun onBindViewModel() {
        navigate(viewModel)

        with(viewModel) {
            observeLiveData(headerSectionsSource) { result ->
                binding.buttonRefresh.bindResult(result)

                when (result) {
                    is Result2.Success -> {
                        // The target is read from outDestinations at the moment of success, not
                        // taken from the result value itself.
                        navigate(viewModel.outDestinations.getState())
                    }
                    is Result2.Failure -> showParsedErrorSnackbar(result.error)
                    else -> Unit
                }
            }
        }
    }

    override val isPluginsEnabled: Boolean = false

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.buttonRefresh.setOnClickListener { viewModel.loadHeaderSections() }

        // The argument is passed through decode before it is set on the text view, so the raw
        // argument is never shown.
        args.message.decode().let(binding.textViewMessage::setText)
    }
}
