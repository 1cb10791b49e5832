// Stands in for the VK ID kit's MVP view marker (R8-renamed package mvp, not served).
package mvp;

public interface MvpView {
}
