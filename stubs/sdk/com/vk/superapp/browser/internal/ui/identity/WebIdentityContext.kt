// Stands in for the VK super-app kit's identity context (com.vk.superapp.browser.internal.ui.identity.WebIdentityContext,
// not served): only the type the identity list view keeps. Nothing is called on it.
package com.vk.superapp.browser.internal.ui.identity

class WebIdentityContext
