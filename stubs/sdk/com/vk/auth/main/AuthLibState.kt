// Stands in for the VK sign-in kit's AuthLibState (com.vk.auth.main, not served): the library's state holder that
// AuthLibFactory creates; nothing in the tree reads a member of it.
package com.vk.auth.main

class AuthLibState
