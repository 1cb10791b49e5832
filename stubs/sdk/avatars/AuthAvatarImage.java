// Stands in for the VK ID kit's avatar image handle (R8-renamed package avatars, not served): only the type the
// tree's avatar loader returns.
package avatars;

public interface AuthAvatarImage {
}
