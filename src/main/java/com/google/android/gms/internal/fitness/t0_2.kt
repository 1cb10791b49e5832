package com.google.android.gms.internal.fitness

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * The app's own inflate helper (R8 moved it under this package name; it is not part of Google
 * Fit): inflates a list item layout for a parent without attaching it.
 */
object t0_2 {

    @JvmStatic
    fun g(parent: ViewGroup, @LayoutRes layoutResId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
}
