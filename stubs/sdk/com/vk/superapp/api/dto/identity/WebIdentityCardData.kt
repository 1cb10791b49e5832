// Stands in for the VK super-app kit's identity card data (com.vk.superapp.api.dto.identity.WebIdentityCardData) (not in the tree, not served): only the type the tree's mini-app code hands on.
package com.vk.superapp.api.dto.identity

class WebIdentityCardData
