/*
 * Shows a bottom sheet that explains a personal price: the personal price, the retail price beside
 * it, a description and, when present, a list of discounts. Its input is a Parcelable Params
 * object fetched by a key carried in the navigation arguments, not passed directly. Params writes
 * its two values to a Parcel and CREATOR reads them back in the same order. setupWithBundle then
 * fills the bound views from those values and wires the close button.
 */
package ru.belmevo.catalog.presentation.product.views

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import catalog.presentation.adapter.DiscountAdapter
import kz.belmevo.android.app.R
import catalog.product.ui.ProductPersPriceInfoBottomSheetArgs
import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.catalog.databinding.FragmentPersonalPriceInfoBlueBadgeBinding
import ru.belmevo.catalog.domain.models.PersonalPriceType
import ru.belmevo.catalog.presentation.base.BaseCatalogBottomSheetDialogFragment
import fragment.args.appScreenArgs
import by.kirich1409.viewbindingdelegate.dialogViewBinding

internal class ProductPersPriceInfoBottomSheet : BaseCatalogBottomSheetDialogFragment(
    R.layout.fragment_personal_price_info_blue_badge
) {

    /**
     * Carries both values the sheet shows, as a hand-written Parcelable with value equality over
     * both fields.
     */
    class Params(
        val personalPrice: PersonalPrice,
        val retailPriceFormatted: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * The write order must match createFromParcel, personal price first and then the retail
         * string, or reading back gets the wrong data.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            personalPrice.writeToParcel(dest, flags)
            dest.writeString(retailPriceFormatted)
        }


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                override fun createFromParcel(source: Parcel): Params {
                    // The retail string is required, and the !! throws if the parcel yields null
                    // at that position.
                    return Params(
                        PersonalPrice.CREATOR.createFromParcel(source),
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Params?> {
                    return arrayOfNulls(size)
                }
            }
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (personalPrice != other.personalPrice) return false
            if (retailPriceFormatted != other.retailPriceFormatted) return false

            return true
        }

        override fun hashCode(): Int {
            var result = personalPrice.hashCode()
            result = 31 * result + retailPriceFormatted.hashCode()
            return result
        }


        override fun toString(): String {
            return "Params(personalPrice=$personalPrice, retailPriceFormatted=$retailPriceFormatted)"
        }
    }

    private val navArgs: ProductPersPriceInfoBottomSheetArgs by navArgs()
    /**
     * Built from the dialog's root view, so the binding is usable only once that view exists.
     */
    private val binding by dialogViewBinding { FragmentPersonalPriceInfoBlueBadgeBinding.bind(it.requireView()) }

    // Screen arguments are looked up by the key from the navigation arguments
    private val params by appScreenArgs<Params> { navArgs.argsKey }


    override fun setupObservers() {}

    override fun setupViews() {}

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        with(binding) {
            val personalPrice = params.personalPrice

            textViewPersonalPrice.text = personalPrice.priceFormatted
            textViewPersonalPriceSecondary.text = params.retailPriceFormatted
            textViewDescription.text = personalPrice.info

            // A null discount list counts as empty, and then the title, list and divider keep
            // whatever visibility the layout gives them.
            val discountList = personalPrice.discountList ?: emptyList()
            if (discountList.isNotEmpty()) {
                // The adapter is styled for the blue-badge price type and kept in a field so it
                // stays reachable after setup.
                discountsAdapter = DiscountAdapter(PersonalPriceType.BLUE_BADGE)
                recyclerViewDiscountList.adapter = discountsAdapter
                discountsAdapter?.submitList(discountList)

                textViewDiscountsTitle.isVisible = true
                recyclerViewDiscountList.isVisible = true
                divider.isVisible = true
            }

            imageViewClose.setOnClickListener { dismiss() }
        }
    }

    private var discountsAdapter: DiscountAdapter? = null
}
