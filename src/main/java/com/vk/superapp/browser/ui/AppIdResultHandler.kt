/*
 * Integer-result callback tied to one web application and an app id; when invoked it reads the
 * shared superapp API and the application's a field.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import app.navigation8.SuperappBridges

internal class AppIdResultHandler(
    private val application: WebApiApplication,
    private val appId: Int) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        val api = SuperappBridges.superappApi
        val id = application.a
        // Always fails with a NullPointerException
        throw NullPointerException()
    }
}
