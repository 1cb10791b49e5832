// Stands in for the VK ID kit's MVP view base (R8-renamed package mvp, not served): a marker the tree's views extend.
package mvp;

public interface BaseView {
}
