package ru.belmevo.commoncore.data.repository

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * The app's resources for view models and mappers, which hold no context of their own.
 */
open class ResourcesRepository(val context: Context) {

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)

    fun getFormattedString(@StringRes id: Int, vararg formatArgs: Any): String = getString(id, *formatArgs)

    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)

    fun getDimension(@DimenRes id: Int): Float = context.resources.getDimension(id)

    fun getDimensionPixelSize(@DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)

    /** The app's private files directory (where the QR code cache keeps its folder). */
    fun getStorageDir(): java.io.File = context.filesDir

    /** The app's cache directory (promo code barcodes are drawn there). */
    fun getCacheDirectory(): java.io.File = context.cacheDir
}
