/*
 * Presenter for identity card screens that turns view actions into requests on
 * SuperappBridges.superappApi. Add requests for addresses, phones and emails are fired without
 * handling their result. Label loading shows progress and caches the combined list in labels so
 * later calls skip the request. Card editing shows progress and routes the Boolean result to
 * CardSaveCallback and failures to ErrorMessageCallback. Each callback class holds this presenter
 * and works through its view.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.content.Context
import app.navigation8.SuperappBridges
import com.vk.superapp.api.dto.identity.WebIdentityAddress
import com.vk.superapp.api.dto.identity.WebIdentityCard
import com.vk.superapp.api.dto.identity.WebIdentityEmail
import com.vk.superapp.api.dto.identity.WebIdentityLabel
import com.vk.superapp.api.dto.identity.WebIdentityPhone
import com.vk.superapp.core.extensions.b
import app.identity.IdentityCardPresenter
import identity.IdentityCardView
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.core.Single as RxSingle
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VkIdentityEditContractCommon {
    open class PresenterImpl(val view: IdentityCardView) : IdentityCardPresenter {

        /**
         * This stays empty until LabelsLoadHandler stores a successful load; if the loaded list is
         * empty, the next showLabels call requests the labels again.
         */
        var labels: List<WebIdentityLabel> = emptyList()
        protected val disposables = CompositeDisposable()

        override fun addAddress(
            label: WebIdentityLabel,
            specifiedAddress: String,
            cityId: Int,
            regionId: Int,
            postalCode: String,
            countryId: Int,
        ) {
            // A countryId of 0 sends only the label, specified address and postal code, so cityId
            // and regionId are dropped. Any other value sends a full WebIdentityAddress with
            // specifiedAddress also used as formattedAddress. For example, countryId 0 with cityId
            // 5 never sends the 5.
            if (countryId == 0) {
                SuperappBridges.superappApi.identityAddressAdd(
                    label = label,
                    specifiedAddress = specifiedAddress,
                    postalCode = postalCode
                ).subscribe()
            } else {
                SuperappBridges.superappApi.identityAddressAdd(
                    address = WebIdentityAddress(
                        label = label,
                        specifiedAddress = specifiedAddress,
                        postalCode = postalCode,
                        formattedAddress = specifiedAddress,
                        countryId = countryId,
                        regionId = regionId,
                        city = cityId
                    )
                ).subscribe()
            }
        }

        override fun addPhone(label: WebIdentityLabel, phone: String, phoneType: Int) {
            // A phoneType of 0 sends only the label and number. Any other value is passed as the
            // countryCode of a WebIdentityPhone.
            if (phoneType == 0) {
                SuperappBridges.superappApi.identityPhoneAdd(
                    label = label,
                    phone = phone
                ).subscribe()
            } else {
                SuperappBridges.superappApi.identityPhoneAdd(
                    phone = WebIdentityPhone(
                        label = label,
                        countryCode = phoneType,
                        phone = phone
                    )
                ).subscribe()
            }
        }

        override fun showLabels(type: String, customLabels: ArrayList<WebIdentityLabel>) {
            // Once the cache is filled, the cached list is shown for any type and customLabels
            // without a new request.
            if (labels.isNotEmpty()) {
                view.showLabels(labels)
                return
            }
            view.showProgress()
            // Success goes to LabelsLoadHandler, which prepends customLabels. Failures go to
            // ApiErrorCallback, which shows only VKApiException errors.
            SuperappBridges.superappApi.identityGetLabels(type)
                .subscribe(LabelsLoadHandler(this, customLabels), ApiErrorCallback(this))
        }

        override fun addEmail(label: WebIdentityLabel, email: String, emailType: Int) {
            // An emailType of 0 sends only the label and address. Any other value is passed as the
            // third field of a WebIdentityEmail.
            if (emailType == 0) {
                SuperappBridges.superappApi.identityEmailAdd(
                    label = label,
                    email = email
                ).subscribe()
            } else {
                SuperappBridges.superappApi.identityEmailAdd(
                    email = WebIdentityEmail(label, email, emailType)
                ).subscribe()
            }
        }

        override fun openCardEditor(card: WebIdentityCard?) {
            // A null card returns before progress is shown, so the view is left unchanged.
            card ?: return
            view.showProgress()
            val id = card.a()
            // The result of f picks the edit request; only "phone", "email" and "address" send
            // one.
            when (card.f()) {
                "phone" -> {
                    // CardSaveCallback gets the original card so it can pass it to onCardSaved on
                    // success.
                    SuperappBridges.superappApi.identityPhoneEdit(id)
                        .subscribe(CardSaveCallback(this, card), ErrorMessageCallback(this))
                }

                "email" -> {
                    SuperappBridges.superappApi.identityEmailEdit(id)
                        .subscribe(CardSaveCallback(this, card), ErrorMessageCallback(this))
                }

                "address" -> {
                    SuperappBridges.superappApi.identityAddressEdit(id)
                        .subscribe(CardSaveCallback(this, card), ErrorMessageCallback(this))
                }
            }
        }

        fun RxSingle<*>.subscribe() {
            val single = b(view.context as Context)
            val observer = ConsumerSingleObserver<Any?>({ }, ApiErrorToastCallback(this@PresenterImpl))
            single.subscribe(observer)
            disposables.add(observer)
        }
    }
}
