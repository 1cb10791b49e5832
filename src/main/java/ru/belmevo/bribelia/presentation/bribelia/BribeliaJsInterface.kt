package ru.belmevo.bribelia.presentation.bribelia

import android.webkit.JavascriptInterface

internal class BribeliaJsInterface(private val fragment: BribeliaFragment)  {

    /**
     * Called from page JavaScript on a WebView background thread; calling with no arguments passes
     * an empty list.
     */
    @JavascriptInterface
    fun setPhotos(vararg imagesList: String) {
        // Checks the storage permission and downloads the images once it is granted
        fragment.downloadImageList(imagesList.toMutableList())
    }
}
