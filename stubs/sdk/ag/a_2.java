// Stands in for the VK kit's resolved feature toggle (R8-renamed ag.a_2, not served): only the type the tree's
// toggles return.
package ag;

public interface a_2 {
}
