/*
 * Extends AppGlideModule without overrides, leaving Glide's default configuration in place.
 */
package ru.belmevo.app.presentation.glide

import com.bumptech.glide.module.AppGlideModule

class BelmevoAppGlideModule : AppGlideModule()
