// Stands in for the VK ID kit's sign-up data holder (com.vk.auth.main.SignUpDataHolder, not served): the object the
// kit's sign-up steps share the entered sign-up data through. No member is reached from the tree's built code yet.
package com.vk.auth.main

class SignUpDataHolder
