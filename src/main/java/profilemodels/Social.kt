package profilemodels

/** A social network link of the shop, with its icon. */
data class Social(
    val url: String,
    val iconUrl: String
)
