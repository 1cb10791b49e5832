// Stands in for the VK super-app kit's alert a mini app asks the host to show (com.vk.superapp.bridges.dto.VkAlertData,
// not served), under its R8 names: an alert with title [b_2.a], message [b_2.b] and up to three actions (positive [b_2.d],
// neutral [b_2.e], negative [b_2.f]), or a list alert ([c_2]); an action ([a_2]) has its button text [a_2.a].
package com.vk.superapp.bridges.dto

sealed class VkAlertData {
    class a_2(@JvmField val a: String)

    class b_2(
        @JvmField val a: String?,
        @JvmField val b: String?,
        @JvmField val d: a_2? = null,
        @JvmField val e: a_2? = null,
        @JvmField val f: a_2? = null,
    ) : VkAlertData()

    class c_2 : VkAlertData()
}
