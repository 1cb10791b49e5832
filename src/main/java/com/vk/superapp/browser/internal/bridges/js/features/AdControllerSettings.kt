package com.vk.superapp.browser.internal.bridges.js.features

/** The ads controller's settings of the JS ads delegate: the defaults. */
internal class AdControllerSettings
