// Stands in for the VK bridge's subscriber of a native event (renamed package jsbridge, not in the tree, not served):
// only the type the tree's browser view interface (JsBrowserView.subscribeEvent) names.
package jsbridge

interface EventSubscriber
