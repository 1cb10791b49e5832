/*
 * Shows one bonus coupon, taken from the navigation arguments, in a bottom-sheet dialog and lets
 * the user activate it. The coupon is handed to the view model, and the coupon observer renders
 * the date range, title, legal text and optional link button from it. The result observer tracks
 * activation. On success it posts an empty fragment result and goes back. On failure it shows a
 * snackbar lifted above the sheet.
 */
package ru.belmevo.profile.presentation.promocodes.bonuses.detail

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.profile.bonus.PromoBonusArgs
import app.profile.bonus.PromoBonusViewModel
import javax.inject.Inject
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.profile.databinding.FragmentPromoBonusBinding
import snackbar.ErrorSnackbarData
import app.theme.resolveAttributeResourceId
import by.kirich1409.viewbindingdelegate.dialogViewBinding

internal class PromoBonusDialogFragment : BaseBottomSheetDialogFragment(R.layout.fragment_promo_bonus) {

    /**
     * Injected and lateinit, so it must be set before the coupon observer first fires, or the
     * property access throws.
     */
    @Inject
    lateinit var dateFormatter: ProfileDateFormatter

    /**
     * Binds to requireView(), so it is only usable once the dialog's view exists.
     */
    private val binding by dialogViewBinding { FragmentPromoBonusBinding.bind(requireView()) }
    private val viewModel by appViewModels<PromoBonusViewModel>()
    private val navArgs by navArgs<PromoBonusArgs>()

    override fun setupViews() {
        viewModel.couponState(navArgs.bonusCoupon)
    }

    override fun setupObservers() {
        viewModel.navigateTo()
        viewModel.coupon.observe { bonusCoupon ->
            with(binding) {
                bonusCoupon.run {
                    val dateText = dateFormatter.formatDateRange(dateBegin, dateEnd)
                    // A blank formatted range hides the date view; text is assigned only when it
                    // is shown.
                    val isDateTextNotEmpty = dateText.isNotBlank()
                    textViewDate.isVisible = isDateTextNotEmpty
                    if (isDateTextNotEmpty) {
                        textViewDate.text = dateText
                    }
                    textViewTitle.text = actionName
                    // A null coupon colour falls back to the theme's colorOnSurface, resolved from
                    // the attribute to a resource and then to a colour.
                    val textViewTitleTextColor = color
                        ?: ContextCompat.getColor(
                            binding.root.context,
                            resolveAttributeResourceId(R.attr.colorOnSurface, binding.root.context),
                        )
                    textViewTitle.setTextColor(textViewTitleTextColor)
                    val descriptionText = textLegal
                    // Null or blank legal text hides the separator and the description together.
                    val isDescriptionTextNotEmpty = descriptionText.isNullOrBlank().not()
                    viewSeparator.isVisible = isDescriptionTextNotEmpty
                    textViewDescription.isVisible = isDescriptionTextNotEmpty
                    if (isDescriptionTextNotEmpty) {
                        textViewDescription.text = descriptionText
                    }
                    val moreInfoButtonLink = refDetail
                    // The button appears only with a non-blank refDetail. Its label falls back to
                    // the default string, e.g. null textDetail becomes "" via orEmpty and then the
                    // default via ifBlank.
                    val isMoreInfoButtonLinkNotEmpty = moreInfoButtonLink.isNullOrBlank().not()
                    buttonMoreInfo.isVisible = isMoreInfoButtonLinkNotEmpty
                    if (isMoreInfoButtonLinkNotEmpty) {
                        buttonMoreInfo.text = textDetail.orEmpty().ifBlank { getString(R.string.promo_code_bonus_more_info) }
                        buttonMoreInfo.setOnClickListener {
                            viewModel.openLink(moreInfoButtonLink)
                        }
                    }
                }
            }
        }
        viewModel.result.observe { result ->
            binding.buttonActivateBonuses.bind(result)
            when (result) {
                is Result2.Loading<*> -> Unit
                is Result2.Success<*> -> {
                    // The requesting screen must listen on this exact key; the bundle carries no
                    // data, only the signal.
                    setFragmentResult(
                        requestKey = "activate_bonus_request_code",
                        result = Bundle.EMPTY,
                    )
                    viewModel.navigateBack()
                }
                is Result2.Failure<*> -> {
                    val errorData = ErrorSnackbarData(
                        result.error.message,
                        getString(R.string.promo_code_bonus_error),
                    )
                    // Offset is twice the margin plus the sheet height, e.g. a 16 px margin and a
                    // 600 px sheet give 632 px.
                    val rootHeight = binding.root.height
                    // Keep the snackbar above the dialog content
                    showErrorSnackbar(
                        errorData,
                        resources.getDimensionPixelSize(R.dimen.sm_ui_margin_16) * 2 + rootHeight,
                    )
                }
            }
        }
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        with(binding) {
            imageViewClose.setOnClickListener {
                // Closing pops the back stack directly and posts no fragment result, unlike a
                // successful activation.
                parentFragmentManager.popBackStack()
            }
            buttonActivateBonuses.setOnClickListener {
                // Starts activation; the outcome arrives through the result observer above.
                viewModel.activateCoupon()
            }
        }
    }
}
