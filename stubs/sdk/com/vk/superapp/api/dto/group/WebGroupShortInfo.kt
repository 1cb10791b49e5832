// Stands in for the VK super-app kit's short group info (com.vk.superapp.api.dto.group.WebGroupShortInfo) (not in the tree, not served): only the type the tree's mini-app code hands on.
package com.vk.superapp.api.dto.group

class WebGroupShortInfo
