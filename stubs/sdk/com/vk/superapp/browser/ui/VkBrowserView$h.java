// Stands in for an R8-renamed type of the VK kit's browser (com.vk.superapp.browser.ui.VkBrowserView$h, not in the
// tree): the navigation the browser view is asked to handle (JsBrowserView.handleNavigation takes it). Only the type.
package com.vk.superapp.browser.ui;

public final class VkBrowserView$h {
}
