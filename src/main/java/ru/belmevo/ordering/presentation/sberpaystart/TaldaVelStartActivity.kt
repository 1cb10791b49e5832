/*
 * Turns an incoming link into a payment event and then closes the activity. On create, the intent
 * URI path is split into a status segment and an order number, and the query string is kept. These
 * are turned into an OrderPaymentData, which is emitted on the view model's eventBus before
 * pendingActionEvent is set. The activity finishes once the view model's pendingAction is
 * observed.
 */
package ru.belmevo.ordering.presentation.sberpaystart

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ordering.cart2.OrderPaymentData
import ru.belmevo.commonarchitecture.presentation.base.BaseActivity
import app.taldavel.TaldaVelViewModel

class TaldaVelStartActivity : BaseActivity() {

    private val viewModel by lazy { viewModelFactory.create(TaldaVelViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            val uri: Uri? = intent.data
            viewModelScope.launch {
                val event: OrderPaymentData? = when {
                    uri != null -> {
                        val path: String? = uri.path
                        // After "/taldavel/" the path holds the status segment followed by the order number
                        val pathSegments: List<String> = path.orEmpty()
                            .replace("/taldavel/", "")
                            .split("/")
                            .filter { it.isNotEmpty() }

                        // Any first segment other than "success" counts as not successful, and so
                        // does having no segments at all.
                        val success = pathSegments.firstOrNull() == "success"

                        // For "/taldavel/success/123?x=1" the segments are ["success", "123"], so
                        // the order number is "123". Without a second segment nothing is posted.
                        val orderNumber: String? = pathSegments.getOrNull(1)
                            ?.takeIf { it.isNotEmpty() }

                        if (orderNumber != null) {
                            // A successful link sends the raw query, or an empty string if there
                            // is none, as AcquiringPayment. Any other status sends only the number
                            // as OrderNumberPayment.
                            if (success) {
                                val data = uri.query.orEmpty()
                                OrderPaymentData.AcquiringPayment(orderNumber, data)
                            } else {
                                OrderPaymentData.OrderNumberPayment(orderNumber)
                            }
                        } else {
                            null
                        }
                    }

                    else -> {
                        null
                    }
                }
                // A null event emits nothing, but pendingActionEvent is still set afterwards in
                // every case.
                event?.let { eventBus.emit(it) }
                pendingActionEvent.value = Unit
            }
        }
    }

    override fun onBindViewModel() {
        viewModel.pendingAction.observe {
            finish()
        }
    }
}
