/*
 * Lets the user pick a metro station in a city and returns the choice to the previous screen.
 * onViewReady starts loading stations through the view model's use case, using the city and
 * selected ids from the navigation args. The resulting LiveData drives the state flipper and the
 * adapter. Row taps go to selectMetroStation, and its done event publishes a fragment result and
 * then navigates back.
 */
package ru.belmevo.deliveryaddresses.presentation.selectmetro

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.result.Result2
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.deliveryaddresses.databinding.FragmentSelectMetroBinding
import ru.belmevo.deliveryaddresses.domain.GetMetroStationsUseCase
import ui.selectmetro.MetroSearchTextWatcher
import ui.selectmetro.MetroStationAdapter
import ui.selectmetro.SelectMetroFragmentArgs
import ui.selectmetro.SelectMetroViewModel

class SelectMetroFragment :
    BaseFragment(R.layout.fragment_select_metro) {

    private val args: SelectMetroFragmentArgs by navArgs()

    val viewModel: SelectMetroViewModel by appViewModels()

    /**
     * This must be assigned before onSetupLayout reads it, otherwise accessing the lateinit
     * property throws.
     */
    lateinit var adapter: MetroStationAdapter

    private val binding by viewBinding(FragmentSelectMetroBinding::bind)

    override fun onViewReady() {
        with(viewModel) {
            launchLoadData(
                stations,
                getMetroStationsUseCase.executeFlow(
                    GetMetroStationsUseCase.Params(
                        args.cityId,
                        args.selectedId
                    ),
                    null
                )
            )
        }
    }


    override fun onBindViewModel() {
        with(viewModel) {
            navigate(viewModel)
            observeLiveData(stationsLiveData) {
                renderLoadableResult(binding.stateViewFlipper, it, false)
                // Loading and error states are shown only by the flipper, so the list keeps its
                // previous items until a Success arrives.
                if (it is Result2.Success) {
                    adapter.submitList(it.value)
                }
            }
            observeLiveData(doneSearchEvent) {
                // The result is set before navigateBack so the previous screen can read the
                // station id and name under these keys for this request key.
                setFragmentResult(
                    "select_metro_request_key",
                    bundleOf(
                        "extra_metro_id" to it.id,
                        "extra_metro_name" to it.name
                    )
                )
                viewModel.navigateBack()
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?): Unit = with(binding) {
        with(viewModel) {
            root.fitKeyboardInsetsWithPadding()

            toolbar.setNavigationOnClickListener { navigateBack() }
            recyclerView.adapter = adapter.apply {
                this.query = args.selectedId
                onItemClick = viewModel::selectMetroStation
            }
            emptyView.setEmptyImage(0)
            // The recycler swaps to this view when the submitted list is empty.
            recyclerView.emptyView = emptyView
            // The watcher receives the fragment itself, so search text changes are handled with
            // access to this screen.
            searchView.editText.addTextChangedListener(MetroSearchTextWatcher(this@SelectMetroFragment))
            // Retry repeats exactly the load from onViewReady, with the same city and selected
            // ids, into the same stations holder.
            stateViewFlipper.setRetryMethod {
                launchLoadData(
                    stations,
                    getMetroStationsUseCase.executeFlow(
                        GetMetroStationsUseCase.Params(
                            args.cityId,
                            args.selectedId
                        ),
                        null
                    )
                )
            }
        }
    }
}
