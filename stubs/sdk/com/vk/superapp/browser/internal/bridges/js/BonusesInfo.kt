// Stands in for an R8-renamed type of the VK super-app kit's JS bridges (com.vk.superapp.browser.internal.bridges.js
// .BonusesInfo, not in the tree, not served): the games bridge a mini game's feature delegate (features.JsGamesDelegate)
// is made over. Only the type the tree's GamesDelegateProvider names.
package com.vk.superapp.browser.internal.bridges.js

class BonusesInfo
