package ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import kz.belmevo.android.app.R

/** Colours a shown dialog's buttons in the app's primary colour. */
fun AlertDialog.styleButtons() {
    val color = ContextCompat.getColor(context, R.color.theme_primary)
    listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
        .forEach { getButton(it)?.setTextColor(color) }
}
