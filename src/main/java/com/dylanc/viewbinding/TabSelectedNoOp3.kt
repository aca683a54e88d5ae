/*
 * Empty tab callback that accepts a binding and a tab unused.
 */
package com.dylanc.viewbinding

import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout

object TabSelectedNoOp3 : (ViewBinding, TabLayout.Tab) -> Unit {
    override fun invoke(binding: ViewBinding, tab: TabLayout.Tab) {}
}
