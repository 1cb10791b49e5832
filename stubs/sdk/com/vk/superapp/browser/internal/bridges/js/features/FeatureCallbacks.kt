// Stands in for the VK super-app kit's R8-renamed callback types of the JS bridge features (e_2: scopes callback, r_2: the VK Pay checkout delegate, p_2.a_2: an order's info, s_2: a banner listener) (not in the tree, not served): only the types the tree's MiniAppView names.
package com.vk.superapp.browser.internal.bridges.js.features

interface e_2

interface p_2 {
    interface a_2
}

interface s_2


interface r_2
