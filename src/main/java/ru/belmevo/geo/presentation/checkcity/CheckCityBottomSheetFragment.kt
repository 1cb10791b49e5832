/*
 * Shows a bottom sheet that asks whether to switch to a new city, keep the old one or pick
 * another, with the labels taken from CheckCityParams. The select button passes the choice to the
 * shared GeoSelectViewModel. The view model's geoData stream drives a progress dialog and then
 * either an error snackbar or the view model's onCitySelected. A result returned from the geo
 * selection screen leads to the same onCitySelected call.
 */
package ru.belmevo.geo.presentation.checkcity

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.geo.select.CheckCityBottomSheetFragmentArgs
import app.geo.select.GeoSelectViewModel
import app.result.Result2 as Result
import fragment.args.appScreenArgs
import geo.select2.GeoSelectContract
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.geo.api.presentation.CheckCityParams
import ru.belmevo.geo.databinding.GeoFragmentCheckCityBottomSheetBinding
import ru.belmevo.geo.presentation.SelectGeoResultImpl
import by.kirich1409.viewbindingdelegate.viewBinding

internal class CheckCityBottomSheetFragment :
    BaseBottomSheetDialogFragment(R.layout.geo_fragment_check_city_bottom_sheet) {

    private val binding by viewBinding(GeoFragmentCheckCityBottomSheetBinding::bind)
    private val viewModel: GeoSelectViewModel by appViewModels()
    private val navArgs: CheckCityBottomSheetFragmentArgs by navArgs()
    /**
     * The params are looked up by the argsKey held in the navigation arguments, so those arguments
     * must be present.
     */
    private val args: CheckCityParams by appScreenArgs { navArgs.argsKey }
    /**
     * This must be assigned before setupWithBundle runs, and it must be a SelectGeoResultImpl, or
     * registering the result listener throws.
     */
    lateinit var selectGeoResult: GeoSelectContract

    override fun setupViews() {

    }

    override fun setupObservers() {
        with(viewModel) {
            navigateTo()

            val dialog = createLoadableProgressDialog()

            // Every emission updates the progress dialog first; a Loading result only changes the
            // dialog.
            geoData.observe { result ->
                dialog.applyLoadState(result)
                when (result) {
                    is Result.Loading -> Unit
                    is Result.Failure -> errorSnackbar(result.error)
                    is Result.Success -> onCitySelected()
                }
            }
        }
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.apply {
            imageViewClose.setOnClickListener {
                dismiss()
            }

            with(args) {
                textViewTitle.text = getString(R.string.check_city_title_template, newCity.cityName())
                radioButtonSelectNew.text =
                    getString(R.string.check_city_label_new_city_template, newCity.cityName())
                radioButtonSaveOld.text =
                    getString(R.string.check_city_label_old_city_template, oldCity.cityName())
            }

            buttonSelect.setOnClickListener {
                // If no radio button is checked the id is -1, no branch matches, and the click
                // does nothing.
                when (radioGroup.checkedRadioButtonId) {
                    R.id.radioButtonSelectNew -> viewModel.selectCity(args.newCity)
                    R.id.radioButtonSaveOld -> viewModel.selectCity(args.oldCity)
                    R.id.radioButtonSelectOther -> viewModel.openSelectGeo()
                }
            }

            // A city picked on the geo selection screen is handled like a successfully loaded one
            setFragmentResultListener(
                "select_geo_request_code",
                (selectGeoResult as SelectGeoResultImpl).selectGeoResultListener {
                    // This runs only for results posted under the "select_geo_request_code" key.
                    viewModel.onCitySelected()
                }
            )
        }
    }
}
