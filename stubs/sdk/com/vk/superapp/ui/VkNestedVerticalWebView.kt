// Stands in for the VK super-app kit's web view that scrolls inside a vertically scrolling parent
// (com.vk.superapp.ui.VkNestedVerticalWebView, not served): a plain WebView.
package com.vk.superapp.ui

import android.content.Context
import android.webkit.WebView

open class VkNestedVerticalWebView(context: Context) : WebView(context)
