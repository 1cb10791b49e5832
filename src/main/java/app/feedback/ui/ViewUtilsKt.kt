/*
 * Top-level helpers for image scaling, rounded and state-dependent backgrounds, Rx disposal and a
 * device identifier.
 */
package app.feedback.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.provider.Settings
import android.util.StateSet
import android.widget.TextView
import java.util.UUID
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.Design
import xyz.dramenia.IxreNiaManager

fun Bitmap.scaleToFit(): Bitmap {
    var finalBitmap = this

    val maxImageSize = 1024f

    // ratio is the longer side over 1024, so only larger images shrink: 2048x1536 gives ratio 2
    // and 1024x768, while 800x600 returns this same bitmap; aspect ratio is kept.
    val ratio = Math.max(finalBitmap.width, finalBitmap.height) / maxImageSize
    if (ratio > 1) {
        finalBitmap = Bitmap.createScaledBitmap(
            finalBitmap,
            (finalBitmap.width / ratio).toInt(),
            (finalBitmap.height / ratio).toInt(),
            true
        )
    }
    return finalBitmap
}

fun TextView.setupRadioButton(text: Int, design: Design) {
    val cornerRadius =
        this.resources.getDimensionPixelSize(R.dimen.uxfb_radio_corners_background)

    val activated = RoundedBackgroundBuilder()
        .rectangle {
            color = design.controlBgColorActive.intValue
        }
        .corners(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        .build()

    setText(text)
    setTextColor(design.mainColor.intValue)

    // Pressed shows the rounded controlBgColorActive shape; every other state falls to the
    // transparent drawable.
    val pressed = ColorDrawable(Color.TRANSPARENT)
    val state = StateListDrawable().apply {
        if (activated != null) {
            addState(intArrayOf(android.R.attr.state_pressed), activated)
        }
        addState(StateSet.WILD_CARD, pressed)
    }

    background = state
}

/**
 * Disposes every value, then clears the map, so the keys are dropped too.
 */
fun LinkedHashMap<*, out io.reactivex.rxjava3.disposables.Disposable>.disposeAll() {
    val values = this.values

    for (disposable in values) {
        disposable.dispose()
    }

    clear()
}

fun createRoundedBackground(design: Design, elevation: Int): GradientDrawable {
    val background: GradientDrawable = GradientDrawable()
    // GradientDrawable reads radii as x,y pairs clockwise from top-left, so the top corners take
    // formBorderRadius and the bottom corners stay square.
    background.cornerRadii = floatArrayOf(
        design.formBorderRadius.floatValue,
        design.formBorderRadius.floatValue,
        design.formBorderRadius.floatValue,
        design.formBorderRadius.floatValue,
        0f,
        0f,
        0f,
        0f
    )
    // The elevation argument is used as the fill color.
    background.color = ColorStateList.valueOf(elevation)

    return background
}

@SuppressLint("HardwareIds")
fun getDeviceId(): String {
    // "35" followed by thirteen digits, each a Build string length mod 10, gives a 15-digit number
    // that fits in a Long; all lengths ending in 5 would give 355555555555555.
    val m_szDevIDShort = "35" +
        Build.BOARD.length % 10 + Build.BRAND.length % 10 +
        Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
        Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
        Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
        Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
        Build.TAGS.length % 10 + Build.TYPE.length % 10 +
        Build.USER.length % 10

    // Needs IxreNiaManager's instance to hold its application; a null ANDROID_ID uses the fixed
    // fallback string.
    val m_szAndroidID = Settings.Secure.getString(
        IxreNiaManager.getInstance().application.contentResolver,
        Settings.Secure.ANDROID_ID
    ) ?: "23oiugsdfnmb23"

    // Same Build values and Android ID give the same UUID on every call; the hash fills the low 64
    // bits, sign-extended from Int.
    return UUID(m_szDevIDShort.toLong(), m_szAndroidID.hashCode().toLong()).toString()
}
