/*
 * Lists known mini-app ids, each with an optional URL path segment, and builds links on the
 * configured base domain from either the app name or the path. findByUrl returns the first
 * constant, in declaration order, whose segment occurs in the URL's path, or APP_ID_UNKNOWN.
 */
package com.vk.superapp.browser.internal.utils

import android.net.Uri
import app.adapters.StringBuilderHelper
import network.VkConfig

enum class VkUiAppIds(
    private val appId: Int,
    private val appPath: String?,
) {
    APP_ID_UNKNOWN(-1, null),

    // Vk pay
    APP_ID_VK_PAY_OLD(6217559, "vkpay"),
    APP_ID_VK_PAY(7131443, "vkpay"),
    APP_ID_VK_PAY_LOCAL(7658749, null),

    APP_ID_ACCOUNT(7344294, "account"),
    APP_ID_BLOCKED(6772175, "blocked"),
    APP_ID_COVID_19(7362610, null),

    // VKcombo app
    APP_ID_VK_COMBO(7354476, "vkcombo");

    val id: Long
        get() = appId.toLong()

    val path: String?
        get() = appPath

    val value: Int
        get() = appId

    fun appLink() = "https://${VkConfig.baseDomain}/${appName()}"

    fun appLinkPath() = "https://${VkConfig.baseDomain}/$appPath"

    fun appName() = StringBuilderHelper.build("app", appId)

    companion object {
        fun findByUrl(url: String): VkUiAppIds {
            val path = Uri.parse(url).path ?: throw IllegalArgumentException("Empty url for vk ui")
            VkUiAppIds.values().forEach {
                // Both VK Pay constants use "vkpay", so a match always returns APP_ID_VK_PAY_OLD,
                // which is declared first. The check also matches the segment anywhere inside a
                // longer path.
                if (it.path != null && path.contains("/${it.path}")) {
                    return it
                }
            }
            return APP_ID_UNKNOWN
        }

        fun isVkPayAppId(appId: Long) = appId == APP_ID_VK_PAY_OLD.id || appId == APP_ID_VK_PAY.id
    }
}
