/*
 * Holds a banner with a button label and button link, whose identity is its id alone.
 */
package app.main.block

import java.util.Objects

class MainBannerWithButton(id: String, slot: String, buttonText: String, image: String, buttonUrl: String) {
    val id: String
    val slot: String
    val buttonText: String
    val image: String
    val buttonUrl: String
    /**
     * Two instances are equal whenever their ids match, even if slot, text, image or link differ;
     * hashCode hashes only id, so it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MainBannerWithButton) {
            return false
        }
        return id == other.id
    }

    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    override fun toString(): String {
        return "MainBannerWithButton(id=$id, slot=$slot, buttonText=$buttonText, image=$image, buttonUrl=$buttonUrl)"
    }

    init {
        this.id = id
        this.slot = slot
        this.buttonText = buttonText
        this.image = image
        this.buttonUrl = buttonUrl
    }
}
