package com.dylanc.viewbinding

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity 视图绑定器，用于在 ComponentActivity 中绑定视图
 *
 * @property activity 目标 Activity 对象
 * @property setContentView 是否自动调用 setContentView
 * @property clazz ViewBinding 类
 */
class ActivityBindingInflater<VB : ViewBinding>(
    private val activity: ComponentActivity,
    private val setContentView: Boolean,
    private val clazz: Class<VB>
) : () -> VB {

    /**
     * 执行视图绑定初始化
     * 
     * 使用反射获取 ViewBinding 类中的 inflate 方法，并根据配置决定是否设置内容视图
     * 
     * @return 初始化后的 ViewBinding 实例
     * @throws NoSuchMethodException 如果未找到适当的 inflate 方法
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): VB {
        // 获取带 LayoutInflater 参数的 inflate 方法
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        
        // 调用 inflate 方法获取 ViewBinding 实例
        return (method.invoke(null, activity.layoutInflater) as VB).apply {
            // 如果设置了自动设置内容视图，将绑定的根视图设置为 activity 的内容视图
            if (setContentView) activity.setContentView(root)
        }
    }
}
