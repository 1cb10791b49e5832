/*
 * Holds one banner's display fields; labels are exposed through the read-only List type.
 */
package app.main.block

class MainBannerItem(id: String, image: String, title: String, type: String, format: String, url: String, labels: ArrayList<String>) {
    val image = image
    val title = title
    val type = type
    val format = format
    val url = url
    val labels: List<String> = labels
}
