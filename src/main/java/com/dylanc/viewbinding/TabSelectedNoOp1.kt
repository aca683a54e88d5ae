/*
 * Tab callback that ignores both the binding and the tab, doing nothing.
 */
package com.dylanc.viewbinding

import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout

/**
 * 标签回调的空实现（无操作）
 */
object TabSelectedNoOp1 : (ViewBinding, TabLayout.Tab) -> Unit {
    override fun invoke(binding: ViewBinding, tab: TabLayout.Tab) {}
}
