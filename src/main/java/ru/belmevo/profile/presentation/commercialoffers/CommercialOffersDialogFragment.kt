/*
 * Shows the commercial-offer categories in a bottom sheet and turns a tap into an external contact
 * action. setupWithBundle sets the adapter's click callback before attaching the adapter, so
 * holders capture it. A tap maps the offer type to an email-address string resource, asks the view
 * model to open an external app, and closes the sheet.
 */
package ru.belmevo.profile.presentation.commercialoffers

import screen.tracking.ScreenInfo
import android.os.Bundle
import kz.belmevo.android.app.R
import navigation.CommercialOfferRouter
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.profile.data.model.CommercialOffer
import ru.belmevo.profile.databinding.BottomDialogCommercialOffersBinding
import by.kirich1409.viewbindingdelegate.dialogViewBinding

internal class CommercialOffersDialogFragment : BaseBottomSheetDialogFragment(R.layout.bottom_dialog_commercial_offers) {

    /**
     * Binds to the fragment's already inflated view, so it is valid only once that view exists.
     */
    private val binding by dialogViewBinding { fragment -> BottomDialogCommercialOffersBinding.bind(fragment.requireView()) }
    private val viewModel by appViewModels<CommercialOfferRouter>()
    lateinit var commercialOffersAdapter: CommercialOffersAdapter

    private val screenParams by lazy {
        ScreenInfo(
            screenName = "Contacts",
            deepLink = "shopapp://commercial"
        )
    }

    override fun setupViews() {}

    override fun setupObservers() {
        viewModel.navigateTo()
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        commercialOffersAdapter.onCommercialOfferClicked = { commercialOffer ->
            with(viewModel) {
                // The when is exhaustive over the enum, so adding a type fails compilation until
                // it is given an address. The resulting resource id goes to openExternalApp, and
                // navigate runs only if that call returns non-null.
                when (commercialOffer.type) {
                    CommercialOffer.Type.DISTRIBUTION -> R.string.contacts_email_address_distribution
                    CommercialOffer.Type.RETAIL -> R.string.contacts_email_address_retail
                    CommercialOffer.Type.ADS_MARKETING -> R.string.contacts_email_address_retail
                    CommercialOffer.Type.LEGAL_QUESTIONS -> R.string.contacts_email_address_legal
                    CommercialOffer.Type.FINANCE_AUDIT -> R.string.contacts_email_address_finance
                    CommercialOffer.Type.INFORMATION_TECHNOLOGIES -> R.string.contacts_email_address_it
                }.let { externalDestinations.openExternalApp(it) }?.let { navigate(it) }
                // This runs whether or not a destination came back, so the sheet closes after
                // every tap.
                navigateBack()
            }
        }
        binding.secondRecycler.adapter = commercialOffersAdapter
    }
}
