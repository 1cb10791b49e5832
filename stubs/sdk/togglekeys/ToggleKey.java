// Stands in for the VK kit's feature-toggle key (R8-renamed package togglekeys, not served): a toggle is named by
// its key string.
package togglekeys;

public interface ToggleKey {
    String getKey();
}
