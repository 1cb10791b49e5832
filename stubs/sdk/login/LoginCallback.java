// Stands in for the VK ID kit's login callback (R8-renamed package login, not served): only the type the tree's
// fast-login callbacks hold.
package login;

public interface LoginCallback {
}
