// Stands in for the VK kit's user data of an ad request (app.webdata, renamed from the kit, not served): only the type
// the tree's browser view interface (JsBrowserView.showAd) names.
package app.webdata

class AdUserData
