// Stands in for the VK kit's story box of a mini app (com.vk.superapp.api.dto.story.WebStoryBox, not served): the page's
// story-box request as it sent it ([parse] keeps the JSON).
package com.vk.superapp.api.dto.story

import org.json.JSONObject

class WebStoryBox(val json: JSONObject) {
    companion object {
        fun parse(json: JSONObject): WebStoryBox = WebStoryBox(json)
    }
}
