// Stands in for the VK kit's community picker screen contract (R8-renamed into package apps2, not served): the picker
// activity implements it; its presenter reaches the activity itself, so the contract has no members the tree calls.
package apps2

interface CommunityPickerView
