package com.dylanc.viewbinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding

/**
 * Activity 中 PopupWindow 的工厂类，用于在 Activity 中创建和配置 PopupWindow
 */
class PopupWindowActivityFactory<VB : ViewBinding>(
    private val activity: Activity,
    private val block: VB.() -> Unit,
    private val width: Int,
    private val height: Int,
    private val focusable: Boolean,
    private val clazz: Class<VB>
) : () -> PopupWindow {
    /**
     * 创建并配置 PopupWindow 实例
     * 
     * 该方法执行以下操作：
     * 1. 获取 VB 类的 inflate 方法的反射方法
     * 2. 使用反射创建和膨胀布局
     * 3. 创建 PopupWindow 并设置基本属性
     * 4. 应用自定义配置
     * 
     * @return 配置完成的 PopupWindow 实例
     * @throws NoSuchMethodException 当找不到合适的 inflate 方法时抛出
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PopupWindow {
        // Uses the three-arg inflate so the root is inflated with a null parent and not attached.
        // The PopupWindow then owns the view.
        val method = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        return (method.invoke(null, activity.layoutInflater, null, false) as VB)
            .let {
                PopupWindow(
                    it.root,
                    width,
                    height,
                    focusable
                ).apply {
                    // block runs on the binding, not the PopupWindow, after the window already
                    // holds root, width, height and focusable.
                    it.block()
                }
            }
    }
}
