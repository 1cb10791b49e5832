package ru.belmevo.ordering.presentation.orderingpayment

import android.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Written from OrderingPaymentFragment's calls (missing from the tree): a plain dialog with the [message] (a failed
 * payment method choice, or a method's extra description under its [title]) and an OK button.
 */
fun Fragment.showSimpleDialog(message: String?, title: String? = null): AlertDialog =
    AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
