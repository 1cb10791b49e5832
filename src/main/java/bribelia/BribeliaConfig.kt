package bribelia

data class BribeliaConfig(
    val useOldBribeliaUrl: Boolean
) {

    companion object {
        /**
         * Preset with useOldBribeliaUrl true; other settings use the constructor.
         */
        val OLD_URL = BribeliaConfig(
            useOldBribeliaUrl = true
        )
    }
}
