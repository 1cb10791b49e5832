/*
 * Helpers for the payment screens: a loan payment calculator that writes its results into a view,
 * an intent builder that targets the Homebank app for the build type, a QR code bitmap encoder,
 * and a visibility toggle for views.
 */
package com.ss.halykepay.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.ss.halykepay.R
import com.ss.halykepay.data.BUILD_TYPE
import com.ss.halykepay.data.BuildType
import com.ss.halykepay.data.model.CreditConditionsResponseBody
import java.util.HashMap
import kotlin.math.pow
import kotlin.math.round

/**
 * Both computed values are written into TextViews inside view, but only the overpayment is
 * returned, so view must contain paymentValueTextView and overpaymentValueTextView.
 */
fun calculateMonthlyPayment(
    term: CreditConditionsResponseBody,
    amount: Double,
    currency: String,
    view: View
): Double {

    val monthlyPayment: Double
    val overpayment: Double

    if (term.interestRate > 0) {
        // The annual percent becomes a monthly fraction, e.g. 24 → 24 / 12 / 100 = 0.02.
        val monthlyInterestRate = term.interestRate / 12 / 100
        val compoundFactor = (1 + monthlyInterestRate).pow(term.monthCount)
        // Annuity formula amount·r·(1+r)^n / ((1+r)^n − 1), rounded to a whole unit with ties to
        // even; e.g. r = 0.02, n = 12, amount 100000 gives a factor of about 1.26824 and a payment
        // of 9456.
        monthlyPayment = round(compoundFactor / (compoundFactor - 1) * monthlyInterestRate * amount)
        // The rounded payment is used here, so the example gives 9456 · 12 − 100000 = 13472.
        overpayment = monthlyPayment * term.monthCount - amount
    } else {
        // A zero or negative rate is treated as interest-free; monthCount 0 makes this Infinity,
        // or NaN when amount is 0.
        monthlyPayment = round(amount / term.monthCount)
        overpayment = 0.0
    }

    view.findViewById<TextView>(R.id.paymentValueTextView).text = "${monthlyPayment.formatAmount()} $currency"
    view.findViewById<TextView>(R.id.overpaymentValueTextView).text = "${overpayment.formatAmount()} $currency"

    return overpayment
}

/**
 * Returns null when no activity resolves the intent for the chosen package, so callers must handle
 * a missing Homebank app.
 */
fun getDeepLinkIntent(deepLink: String, context: Context, intentAction: String = Intent.ACTION_VIEW) =
    Intent(intentAction, Uri.parse(deepLink)).apply {
        when (BUILD_TYPE) {
            BuildType.DEBUG -> setPackage("kz.kkb.homebank.dev")
            BuildType.PREPROD, BuildType.PROD -> setPackage("kz.kkb.homebank")
        }
    }.takeIf {
        it.resolveActivityInfo(context.packageManager, PackageManager.MATCH_DEFAULT_ONLY) != null
    }

fun textToImageEncode(value: String): Bitmap? {
    val qrWriter = MultiFormatWriter()

    val hints: MutableMap<EncodeHintType, String> = HashMap()
    hints[EncodeHintType.CHARACTER_SET] = "UTF-8"

    // An encoding failure, such as content too long for a QR code, returns null instead of
    // throwing.
    val bitMatrix = try {
        qrWriter.encode(value, BarcodeFormat.QR_CODE, 1000, 1000, hints)
    } catch (e: IllegalArgumentException) {
        return null
    } catch (e: WriterException) {
        return null
    }

    val bitMatrixWidth = bitMatrix.width
    val bitMatrixHeight = bitMatrix.height
    val qrEncodedPixels = IntArray(bitMatrixWidth * bitMatrixHeight)

    // Pixels are filled row by row at index y·width + x: set modules become opaque black
    // (0xFF000000) and others opaque white (0xFFFFFFFF).
    for (y in 0 until bitMatrixHeight) {
        for (x in 0 until bitMatrixWidth) {
            qrEncodedPixels[y * bitMatrixWidth + x] =
                if (bitMatrix.get(x, y)) -0x1000000 else -0x1
        }
    }

    return Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444).also {
        it.setPixels(qrEncodedPixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight)
    }
}

/**
 * Pass View.INVISIBLE as hiddenVisibility to keep the view's layout space when it is hidden.
 */
fun View.visible(isVisible: Boolean, hiddenVisibility: Int = View.GONE) {
    visibility = if (isVisible) View.VISIBLE else hiddenVisibility
}
