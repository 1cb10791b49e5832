/*
 * Downloads each listed path in order through the fragment's media download manager.
 */
package ru.belmevo.bribelia.presentation.bribelia

internal class ImageDownloadAction(
    private val images: List<String>,
    private val fragment: BribeliaFragment
) : () -> Unit {
    override fun invoke() {
        images.forEach { path ->
            fragment.mediaDownloadManager.download(path)
        }
    }
}
