// Stands in for the VK super-app kit's clip box request of a mini app (com.vk.superapp.api.dto.clips.WebClipBox, not
// served): the page's request as it sent it ([json]); [parse] reads it. The router opens no clip editor in the app.
package com.vk.superapp.api.dto.clips

import org.json.JSONObject

class WebClipBox(val json: JSONObject) {
    companion object {
        fun parse(json: JSONObject): WebClipBox = WebClipBox(json)
    }
}
