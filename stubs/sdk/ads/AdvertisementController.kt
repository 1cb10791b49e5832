// Stands in for the VK ads SDK's mini-app ad controller (renamed package ads, not in the tree, not served): ads are
// not rebuilt; only the result callback type the kit's JS bridge hands it.
package ads

interface AdvertisementController {
    interface OnAdvertisementResultCallback

    interface OnBannerAdvertisementResultCallback
}
