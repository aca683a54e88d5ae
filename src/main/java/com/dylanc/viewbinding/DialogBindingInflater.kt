package com.dylanc.viewbinding

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 对话框绑定器，用于在 Dialog 中绑定视图
 *
 * @property dialog 目标 Dialog 对象
 */
class DialogBindingInflater<VB : ViewBinding>(
    private val dialog: Dialog
) : () -> VB {

    /**
     * 执行视图绑定初始化
     * 
     * 使用反射获取 ViewBinding 类中的 inflate 方法，并自动设置为 dialog 的内容视图
     * 
     * @return 初始化后的 ViewBinding 实例
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): VB {
        // 获取类型参数 VB 的实际类型参数
        val type = dialog::class.java.genericSuperclass as ParameterizedType
        // Needs the dialog class to extend a generic type with the binding class as its first
        // argument. Otherwise it throws ClassCastException.
        val actualType = type.actualTypeArguments[0]
        val clazz = actualType as Class<VB>
        
        // 获取带 LayoutInflater 参数的 inflate 方法
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        
        // 调用 inflate 方法获取 ViewBinding 实例并设置为 dialog 的内容视图
        return (method.invoke(null, dialog.layoutInflater)  as VB).apply {
            // Content is always set here; unlike the Activity inflater there is no opt-out.
            dialog.setContentView(root)
        }
    }
}
