// Stands in for the VK ID kit's auth-flow base class (R8-renamed package flow, not served): the tree's flow
// subclass declares nothing itself, so the base carries no members.
package flow;

public abstract class FlowBase {
}
