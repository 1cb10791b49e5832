/*
 * Shows a user's identity card as one flat list in three sections, phone, email and address, in
 * that order. The presenter delivers results through onCardDataLoaded and onError. showCardData
 * rebuilds every list entry from the card data, swaps them into the adapter's data set, and then
 * remembers the card data it was given.
 */
package app.identity

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.lists.ListDataSet
import com.vk.lists.RecyclerPaginatedView
import com.vk.superapp.api.dto.identity.WebIdentityCardData
import com.vk.superapp.browser.internal.ui.identity.WebIdentityContext
import com.vk.superapp.browser.internal.ui.identity.adapters.IdentityListAdapter
import kz.belmevo.android.app.R
import strings.WebIdentityStrings
import beltelio.WebHeaderItem
import beltelio.WebIdentityItem
import beltelio.WebIdentityTypeItem
import beltelio.WebIdentityTypeLayoutItem
import items.WebLayoutItem

class IdentityListView(
    val fragment: Fragment,
    val presenter: IdentityListPresenter,
    val identityAdapter: IdentityListAdapter,
    val finishCallback: (Intent) -> Unit
) : IdentityListViewContract {
    var toolbar: Toolbar? = null
    /**
     * Null-checked at each use, so calls made before it is assigned leave it untouched.
     */
    var recyclerView: RecyclerPaginatedView? = null
    var webContext: WebIdentityContext? = null
    /**
     * Holds the last value passed to showCardData, null included.
     */
    var cardData: WebIdentityCardData? = null

    override fun onError(e: VKApiException) {
        recyclerView?.i(e)
    }

    override fun onCardDataLoaded(cardData: WebIdentityCardData) {
        showCardData(cardData)
    }

    fun showCardData(cardData: WebIdentityCardData?) {
        // With no card data the list is not rebuilt, and the old entries stay in the adapter.
        if (cardData == null) {
            recyclerView?.h()
        } else {
            val context = fragment.requireContext()
            // Entry count is 2 plus, per section, 3 plus its entries. For example, 2 phones, 0
            // emails and 1 address give 2 + 5 + 3 + 4 = 14 entries.
            val items = mutableListOf<Any>().apply {
                add(WebLayoutItem(R.layout.vk_identity_desc))
                // An entry with layout id 0 sits before each of the three section headers.
                add(WebLayoutItem(0))

                add(WebHeaderItem(WebIdentityStrings.getTitle(context, "phone")))
                cardData.a.forEach { phone ->
                    add(WebIdentityItem(phone))
                }
                // When cardData.i("phone") is false the section ends with a blue list button row
                // for the "phone" type, otherwise with a plain type item. The email and address
                // sections repeat this pattern.
                add(
                    if (!cardData.i("phone")) {
                        WebIdentityTypeLayoutItem(
                            identityType = "phone",
                            layout = R.layout.vk_material_list_button_blue
                        )
                    } else {
                        WebIdentityTypeItem("phone")
                    }
                )
                add(WebLayoutItem(0))
                add(WebHeaderItem(WebIdentityStrings.getTitle(context, "email")))
                cardData.b.forEach { email ->
                    add(WebIdentityItem(email))
                }
                add(
                    if (!cardData.i("email")) {
                        WebIdentityTypeLayoutItem(
                            identityType = "email",
                            layout = R.layout.vk_material_list_button_blue
                        )
                    } else {
                        WebIdentityTypeItem("email")
                    }
                )
                add(WebLayoutItem(0))
                add(
                    WebHeaderItem(
                        WebIdentityStrings.getTitle(
                            context,
                            "address"
                        )
                    )
                )
                cardData.c.forEach { address ->
                    add(WebIdentityItem(address))
                }
                add(
                    if (!cardData.i("address")) {
                        WebIdentityTypeLayoutItem(
                            identityType = "address",
                            layout = R.layout.vk_material_list_button_blue
                        )
                    } else {
                        WebIdentityTypeItem("address")
                    }
                )
            }
            (identityAdapter.a as ListDataSet<Any>).let {
                it.b()
                it.c.let {
                    it.clear()
                    it.addAll(items)
                }
                it.a()
            }
            recyclerView?.k()
        }
        // Stored after either branch, so passing null also replaces the stored card.
        this.cardData = cardData
    }
}
