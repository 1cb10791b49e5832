/*
 * Shows one promo code from the navigation arguments in a bottom sheet dialog. setupWithBundle
 * fills every view from that one object: the code button, detail link, date range, action name,
 * legal text and barcode image. Taps on close and on the code go to the view model, while the
 * detail button opens its link directly.
 */
package ru.belmevo.profile.presentation.promocodes.promocode

import android.os.Bundle
import android.view.View

import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs

import javax.inject.Inject

import kz.belmevo.android.app.R

import profile.ProfileDateFormatter

import promocode.PromoCodeFragmentArgs
import promocode.PromoCodeViewModel

import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.openUrl
import ru.belmevo.profile.data.model.PromoCode
import ru.belmevo.profile.databinding.FragmentPromocodeBinding

import by.kirich1409.viewbindingdelegate.dialogViewBinding

public class PromoCodeFragment : BaseBottomSheetDialogFragment(R.layout.fragment_promocode) {

    private val viewModel: PromoCodeViewModel by createViewModelLazy(
        PromoCodeViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val args: PromoCodeFragmentArgs by navArgs()

    private val binding: FragmentPromocodeBinding by dialogViewBinding { FragmentPromocodeBinding.bind(requireView()) }

    /**
     * Read from the navigation arguments on first access and reused by every binding step below.
     */
    public val promoCode: PromoCode by lazy { args.promoCode }

    @Inject
    public lateinit var dateFormatter: ProfileDateFormatter

    public override fun setupViews() {
    }

    public override fun setupObservers() {
        viewModel.navigateTo()
    }

    public override fun setupWithBundle(bundle: Bundle?) {
        binding.run {
            root.fitTopInsetsWithPadding()

            buttonClose.setOnClickListener {
                viewModel.onCloseClick()
            }

            buttonPromoCode.run {
                text = promoCode.couponId

                setOnClickListener { viewModel.promoCodeClick(promoCode.couponId) }
            }

            buttonDetail.run {
                // Needs both a label and a link, so a label with an empty link hides the button;
                // the legal text padding further down reads this visibility.
                visibility = if (promoCode.textDetail.isNotEmpty() && promoCode.refDetail.isNotEmpty()) View.VISIBLE else View.GONE
                text = promoCode.textDetail
                setOnClickListener {
                    root.context.openUrl(promoCode.refDetail)
                }
            }

            val startDate = promoCode.startDate?.let { dateFormatter.formatShortDate(it) }
            val endDate = promoCode.endDate?.let { dateFormatter.formatShortDate(it) }
            textViewDates.run {
                // INVISIBLE keeps the row's space in the layout when neither date is set.
                visibility = if (promoCode.startDate != null || promoCode.endDate != null) View.VISIBLE else View.INVISIBLE
                // A single date is shown as is when start and end coincide
                text = when {
                    // Compares the formatted strings, so two dates that give the same short date
                    // show as one.
                    startDate != null && startDate == endDate -> startDate
                    startDate != null && endDate == null -> getString(R.string.promo_codes_date_from, startDate)
                    // Any other case falls to the range string, whether both dates are set and
                    // differ or neither is set; with neither set the row is already invisible.
                    startDate == null && endDate != null -> getString(R.string.promo_codes_date_to, endDate)
                    else -> getString(R.string.promo_codes_dates, startDate, endDate)
                }
            }

            textViewActionName.text = promoCode.actionName
            textViewLegal.run {
                // Runs after the detail button's visibility is set above, so the padding matches
                // whether that button is shown.
                val bottomPaddings = resources.getDimensionPixelSize(
                    if (buttonDetail.visibility == View.VISIBLE) R.dimen.promo_codes_button_visible_bottom_padding
                    else R.dimen.promo_codes_button_gone_bottom_padding
                )
                setPadding(paddingLeft, paddingTop, paddingRight, bottomPaddings)
                text = promoCode.textLegal
            }

            imageViewCode.setImageURI(promoCode.barcodeUri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before the dialog is built, so the bottom dialog style applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

}
