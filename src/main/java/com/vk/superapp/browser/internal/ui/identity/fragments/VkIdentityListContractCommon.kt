package com.vk.superapp.browser.internal.ui.identity.fragments

import app.identity.IdentityListViewContract
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.superapp.api.dto.identity.WebIdentityCardData
import com.vk.superapp.core.utils.WebLogger
import io.reactivex.rxjava3.disposables.Disposable
import superappbridges.superappApi

class VkIdentityListContractCommon {
    /**
     * Loads the user's identity card data for the list view [a] (R8 names): [b] is the running
     * request, [c] the data last loaded, which [a] is given.
     */
    open class PresenterImpl(@JvmField val a: IdentityListViewContract) {
        @JvmField
        var b: Disposable? = null

        @JvmField
        var c: WebIdentityCardData? = null

        /** Loads the card data; an API error goes to the view, any other is logged. */
        fun a() {
            b?.dispose()
            b = superappApi.identityGetCard().subscribe({ data ->
                c = data
                a.onCardDataLoaded(data)
            }, { error ->
                if (error is VKApiException) a.onError(error) else WebLogger.e(error)
            })
        }
    }
}
