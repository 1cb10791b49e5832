// Stands in for an R8-renamed type of the VK kit's modal bottom sheet (renamed package delivery, not served): only the
// type its builder params hold. Nothing is called on it.
package delivery

class Delivery
