// Stands in for the VK kit's permission a mini app asks for at launch (renamed package app.launch, not in the tree):
// only the type the permission dialog's listeners hand on.
package app.launch

class LaunchPermission
