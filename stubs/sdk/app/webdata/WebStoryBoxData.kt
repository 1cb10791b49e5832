// Stands in for the VK super-app kit's story-box dialog data of a mini app (renamed package app.webdata) (not in the tree, not served): only the type MiniAppView names.
package app.webdata

class WebStoryBoxData
