/*
 * Tints a fresh wrapper of the default button background with the given colour and sets it as the
 * view's background.
 */
package com.ss.halykepay.ui.fragment

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.ss.halykepay.R

/**
 * color is a colour int, not a resource id.
 */
fun View.customizePrimaryButton(color: Int) {
    val drawable = ContextCompat.getDrawable(context, R.drawable.hb_bg_btn_default)!!
    val wrappedDrawable = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(wrappedDrawable, color)
    background = wrappedDrawable
}
