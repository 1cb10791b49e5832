// Stands in for the VK kit's funnel field contract (renamed package funnel, not served): the fields a screen reports
// to the registration funnel, with their current values.
package funnel

import com.vk.registration.funnels.TrackingElement

interface FunnelTrackable {
    fun getTrackingElements(): List<Pair<TrackingElement.Registration, () -> String?>>
}
