// Stands in for the VK kit's funnel field names (com.vk.registration.funnels.TrackingElement, not served): the fields
// the tree's screens report.
package com.vk.registration.funnels

object TrackingElement {
    enum class Registration { PHONE_NUMBER, PASSWORD }
}
