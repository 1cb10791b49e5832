// Stands in for the VK super-app kit's image of a mini app's show-images request (com.vk.superapp.api.dto.app.WebImage,
// not served): its sizes ([a], R8 name; WebPhoto's sizes).
package com.vk.superapp.api.dto.app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class WebImage(@JvmField val a: List<WebImageSize>) : Parcelable
