/*
 * Empty final implementation of the banner advertisement result callback; declares no members.
 */
package com.vk.superapp.browser.internal.bridges.js.features;

import ads.AdvertisementController;

public final class BannerAdvertisementResultHandler implements AdvertisementController.OnBannerAdvertisementResultCallback {
}
