/*
 * Shows a pickup waiting screen built from navigation arguments, with the queue number, two
 * buttons that route through the view model, and a shop phone block. The order argument is posted
 * to the view model's ordersMutable. Each order observed from orders decides whether the phone
 * block is shown, and if so makes it dial the formatted number.
 */
package ru.belmevo.ordering.presentation.selsaria

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kz.belmevo.android.app.R
import selsaria.SelsaRiaFragmentArgs as SelsaRiaArgs
import selsaria.SelsaRiaViewModel
import app.phone.PhoneMaskFormatter
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.ordering.databinding.FragmentSelsaRiaBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment

class SelsaRiaFragment : BaseOrderingFragment(R.layout.fragment_parking_waiting) {

    private val viewModel by appViewModels<SelsaRiaViewModel>()
    private val binding by viewBinding(FragmentSelsaRiaBinding::bind)
    private val navArgs by navArgs<SelsaRiaArgs>()

    @Inject
    lateinit var phoneFormatter: PhoneMaskFormatter

    val hasBottomNavigation = true

    override fun onViewReady() {
        viewModel.ordersMutable.postEvent(navArgs.order)
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)

            observe(orders) { order ->
                with(binding) {
                    // False when intPickup or shopPhone is null or the national number is empty,
                    // and in that case the whole phone block is hidden.
                    val hasPhone = !order.deliveryInfo.intPickup?.shopPhone?.nationalNumber.isNullOrEmpty()
                    constraintLayoutPhone.isVisible = hasPhone

                    if (hasPhone) {
                        // The text and click listener are set only once a formatted string exists,
                        // and hiding the block later keeps any earlier text and listener.
                        order.deliveryInfo.intPickup?.shopPhone
                            ?.let(phoneFormatter::formatPhone)
                            ?.let { phoneString ->
                                textViewPhone.text = phoneString
                                constraintLayoutPhone.setOnClickListener {
                                    // ACTION_DIAL opens the dialer with the formatted number
                                    // filled in and places no call, so no call permission is
                                    // needed.
                                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneString")))
                                }
                            }
                    }
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()

            // The queue number comes straight from the navigation arguments, not from the observed
            // order.
            textViewQueueNumber.text = navArgs.queueNumber.toString()
            buttonToOrder.setOnClickListener { viewModel.navToOrderList() }
            buttonCatalog.setOnClickListener { viewModel.navToCatalog() }
        }
    }
}
