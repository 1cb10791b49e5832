// Stands in for an R8-renamed class of the VK kit's people search (com.vk.search.a_2, not served): what the tree's
// consumers reach on it, the search dialog fragment it keeps in `a` (they dismiss its dialog).
package com.vk.search

import androidx.fragment.app.DialogFragment

class a_2(@JvmField val a: DialogFragment)
