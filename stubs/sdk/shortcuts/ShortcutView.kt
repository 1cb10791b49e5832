// Stands in for the VK super-app kit's home-screen shortcut screen contract (R8-renamed into package shortcuts, not
// served): the view the kit's shortcut presenter is made for (the tree's ShortcutActivity). Only the type.
package shortcuts

interface ShortcutView
