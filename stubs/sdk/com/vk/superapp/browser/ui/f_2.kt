// Stands in for an R8-renamed callback type of the VK kit's browser (com.vk.superapp.browser.ui.f_2, not in the tree):
// what the browser view's web view reports to (JsBrowserView.createWebView takes it). Only the type.
package com.vk.superapp.browser.ui

interface f_2
