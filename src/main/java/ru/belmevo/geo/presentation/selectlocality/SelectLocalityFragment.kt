/*
 * Lets the user pick a locality: it asks the view model to load, renders the view model's state
 * into a state flipper and a bottom block of saved addresses, and returns the chosen locality to
 * the caller as a fragment result. restoreState wires every click handler and fragment result
 * listener, and onBindViewModel observes errors, state and locality events. A saved address, an
 * address returned from the address list screen or a suggestion string all end in
 * convertAddressStringToLocality. Because addressesAdapter is lateinit, it must be assigned before
 * restoreState or the state observer touch it.
 */
package ru.belmevo.geo.presentation.selectlocality

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.deliveryaddress.DeliveryAddressAdapter
import itemdecoration.SpaceItemDecoration
import kz.belmevo.android.app.R
import app.result.Result2 as LoadResult
import locality.address.UiLocalityAddressesBlock as LocalityAddressesState
import localitysearch.LocalitySearchQuery
import navargs.SelectLocalityFragmentArgs
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.doOnApplyWindowInsets
import ru.belmevo.geo.api.presentation.SelectGeoMode
import ru.belmevo.geo.databinding.GeoFragmentSelectLocalityBinding
import ru.belmevo.geo.presentation.selectlocality.model.UiDeliveryAddress
import by.kirich1409.viewbindingdelegate.viewBinding

class SelectLocalityFragment : BaseFragment(R.layout.geo_fragment_select_locality) {

    private val binding by viewBinding(GeoFragmentSelectLocalityBinding::bind)

    private val viewModel: SelectLocalityViewModel by appViewModels()

    private val navArgs: SelectLocalityFragmentArgs by navArgs()

    /**
     * Parsed from the string nav argument on first access; valueOf throws IllegalArgumentException
     * if the string matches no SelectGeoMode constant.
     */
    private val mode by lazy { SelectGeoMode.valueOf(navArgs.mode) }

    /**
     * Адаптер для списка адресов.
     */
    lateinit var addressesAdapter: DeliveryAddressAdapter

    override val isNestedFragment = false

    override fun onViewReady() {
        // The retry action in restoreState calls the same initScreen, so a retry repeats the first
        // load.
        viewModel.initScreen()
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        with(viewModel) {
            observeLiveData(errorEvents) {
                showParsedErrorSnackbar(it)
            }

            // Idle maps to the loading view, Error to the error view with retry, and
            // LoadingInProgressState to the content view filled from the rest of the state.
            observeLiveData(state) { state ->
                when (state.baseLoadingState) {
                    is LocalityAddressesState.BaseLoadingState.IdleLoadingState -> {
                        renderState(UiState.Loading)
                    }
                    is LocalityAddressesState.BaseLoadingState.Error -> {
                        // The explicit cast repeats the branch's type check to reach the
                        // exception.
                        renderState(
                            UiState.Error(
                                (state.baseLoadingState as LocalityAddressesState.BaseLoadingState.Error).exception
                            )
                        )
                    }
                    is LocalityAddressesState.BaseLoadingState.LoadingInProgressState -> {
                        // This Empty is provisional; the two flag checks at the end of this branch
                        // decide the final view.
                        renderState(UiState.Empty)
                        // Заголовок с названием местоположения в нижнем блоке геолокации
                        binding.viewBottomIncludeContainer.textViewLocalityAddress.text =
                            state.addressTitle
                        // Отображаем блок с сохраненными адресами, если он доступен
                        with(binding.viewBottomIncludeContainer) {
                            viewAddressesContainer.isVisible = state.isSavedAddressesBlockVisible
                            if (state.isSavedAddressesBlockVisible) {
                                // Показываем кнопку перехода на полный список адресов
                                textViewAddressesAll.isVisible =
                                    state.isAllAddressesButtonVisible
                                if (state.isAllAddressesButtonVisible) {
                                    // The listener is set again on each emission, so a click uses
                                    // the savedAddresses of the latest state.
                                    textViewAddressesAll.setOnClickListener {
                                        // With an empty list the click does nothing.
                                        if (state.savedAddresses.isNotEmpty()) {
                                            navigate(
                                                NavRequest2(
                                                    SelectLocalityFragmentDirections.actionSelectLocalityFragmentToSelectAddressFragment(
                                                        LocalityAddressParams(state.savedAddresses.toTypedArray())
                                                    ), popUpToDestinationId = -1
                                                )
                                            )
                                        }
                                    }
                                }
                                // The list is submitted only while the block is visible; when it
                                // is hidden, the adapter keeps its previous list.
                                addressesAdapter.submitList(state.savedAddresses)
                            }
                        }
                        // Together with the next check, loading shows if either flag is set:
                        // converting=true, saving=false gives Loading, and the else-if skips the
                        // reset; converting=false, saving=true gives Empty, then Loading; both
                        // false gives Empty.
                        if (state.isConvertingAddressStringToLocalityInProgress) renderState(UiState.Loading)
                        else renderState(UiState.Empty)

                        if (state.isSaveLocalityInProgress) renderState(UiState.Loading)
                        else if (!state.isConvertingAddressStringToLocalityInProgress) renderState(UiState.Empty)
                    }
                }
            }

            // Each locality event is handed back to the caller under "select_geo_request_code"
            // with the key "key_geo_data"; bundleOf throws if the value has no type a Bundle can
            // hold.
            observeLiveData(localityEvents) { locality ->
                setFragmentResult(
                    "select_geo_request_code",
                    bundleOf("key_geo_data" to locality)
                )
            }
        }
    }

    override fun restoreState(bundle: Bundle?) {
        // Pushes the close button down by the top system-bar inset so it clears the status bar;
        // the insets are returned unconsumed.
        binding.fabClose.doOnApplyWindowInsets { _, insets, _ ->
            binding.fabClose.translationY =
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).top.toFloat()
            insets
        }
        // Кнопка закрытия отображается только в режимах CHANGE, GET и CHECK_CITY
        if (mode in listOf(
                SelectGeoMode.CHANGE,
                SelectGeoMode.GET,
                SelectGeoMode.CHECK_CITY
            )
        ) {
            binding.fabClose.isVisible = true
            binding.fabClose.setImageResource(R.drawable.geo_ic_close)
            binding.fabClose.setOnClickListener {
                // Closing goes through the back dispatcher, so any registered back callbacks run
                // instead of a direct pop.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } else {
            // In every other mode there is no close button on this screen.
            binding.fabClose.isVisible = false
        }

        binding.stateViewFlipperGeocoding.hideAnimation()
        // Retry from the error view reloads the whole screen.
        binding.stateViewFlipperGeocoding.setRetryMethod {
            viewModel.initScreen()
        }
        // Обрабатываем нажатие на сохраненный адрес
        addressesAdapter.apply {
            // A tapped saved address is resolved through its addressDetail string.
            onAddressClick = {
                viewModel.convertAddressStringToLocality(it.addressDetail)
            }
        }
        // Инициализируем RecyclerView для отображения адресов
        with(binding.viewBottomIncludeContainer.recyclerViewAdresses) {
            adapter = addressesAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.divider_addresses),
                    false,
                    false,
                    false,
                    false,
                    null
                )
            )
        }
        // Обрабатываем нажатие на заголовок с названием местоположения в нижнем блоке геолокации
        binding.viewBottomIncludeContainer.textViewLocalityAddress.setOnClickListener {
            // Opens city selection with default SelectCityParams.
            navigate(
                NavRequest2(
                    SelectLocalityFragmentDirections.actionSelectLocalityFragmentToSelectCityFragment(
                        SelectCityParams()
                    ), popUpToDestinationId = -1
                )
            )
        }
        // Обрабатываем выбор сохраненного адреса
        setFragmentResultListener("get_address_request_key") { _, data ->
            BundleCompat.getParcelable(data, "key_address", UiDeliveryAddress::class.java)?.let {
                // A bundle without a UiDeliveryAddress under "key_address" yields null and is
                // ignored.
                viewModel.convertAddressStringToLocality(it.addressDetail)
            }
        }
        // The address search opens the suggestions with the locality's name (the click dispatcher's branch for this screen)
        binding.textViewSearchAddress.setOnClickListener {
            // The query falls back to an empty string when no state has been emitted or the
            // locality has no location name.
            val query = viewModel.state.value?.rawLocality?.location?.locationName ?: ""
            viewModel.navigate(NavigationCommand.ToDirection(LocalitySearchQuery(query)))
        }
        // Обрабатываем выбор адреса из подсказок
        setFragmentResultListener("get_address_suggest_request_key") { _, data ->
            data.getString("key_address", null)?.let {
                // Suggestions return a plain address string, not a UiDeliveryAddress, so it is
                // passed through as is.
                viewModel.convertAddressStringToLocality(it)
            }
        }
        binding.viewBottomIncludeContainer.buttonSetLocation.setOnClickListener {
            // The chosen locality comes back asynchronously through localityEvents, not as a
            // return value.
            viewModel.selectLocality(mode)
        }
    }

    /**
     * Maps each UiState to a Result2 for the flipper, always passing false as the second argument.
     */
    private fun renderState(state: UiState) {
        val flipper = binding.stateViewFlipperGeocoding
        when (state) {
            is UiState.Loading -> flipper.showResult(LoadResult.Loading(Unit), false)
            is UiState.Error -> flipper.showResult(
                LoadResult.failure<Unit>(state.error ?: Exception("Some exception")),
                false
            )
            // Success(Unit) shows the normal content, not an empty list.
            UiState.Empty -> flipper.showResult(LoadResult.Success(Unit, null), false)
        }
    }

    // Текущий статус экрана (состояние загрузки)
    private sealed class UiState {
        object Loading : UiState()
        data class Error(val error: Throwable?) : UiState()
        object Empty : UiState()
    }

}
