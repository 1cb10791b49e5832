/*
 * Holds one nullable ApiGuide read from the guide JSON key, returned as is by getGuide.
 */
package app.api.data

import app.api.model3.ApiGuide
import com.google.gson.annotations.SerializedName

class GuideData {

    @SerializedName("guide")
    private var guide: ApiGuide? = null

    /**
     * @return
     * The guide
     */
    fun getGuide(): ApiGuide? {
        return guide
    }

}
