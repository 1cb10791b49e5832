package com.vk.superapp.browser.internal.bridges.js.features

/** The ads controller's callback of the JS ads delegate; the controller stand-in tells it nothing. */
internal class AdControllerCallback
