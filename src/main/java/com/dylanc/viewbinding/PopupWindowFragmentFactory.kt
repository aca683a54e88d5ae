package com.dylanc.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment 中 PopupWindow 的工厂类，用于在 Fragment 中创建和配置 PopupWindow
 */
class PopupWindowFragmentFactory<VB : ViewBinding>(
    private val fragment: Fragment,
    private val block: VB.() -> Unit,
    private val width: Int,
    private val height: Int,
    private val focusable: Boolean,
    private val clazz: Class<VB>
) : () -> PopupWindow {

    /**
     * 创建并配置 Fragment 中使用的 PopupWindow 实例
     * 
     * 该方法执行以下操作：
     * 1. 使用 Fragment 的 LayoutInflater 通过 inflate 方法创建布局
     * 2. 配置 PopupWindow 并设置其大小和焦点行为
     * 3. 应用自定义配置
     * 
     * @return 配置完成的 PopupWindow 实例
     * @throws NoSuchMethodException 当找不到合适的 inflate 方法时抛出
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PopupWindow {
        val method = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // fragment.layoutInflater needs the fragment attached; otherwise it throws
        // IllegalStateException.
        return (method.invoke(null, fragment.layoutInflater, null, false) as VB).run {
            PopupWindow(
                this.root,
                width,
                height,
                focusable
            ).apply {
                // this@run points block at the binding; a bare call would resolve against the
                // PopupWindow receiver.
                this@run.block()
            }
        }
    }
}
