package com.dylanc.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * ViewGroup 视图绑定器，用于在 ViewGroup 中绑定视图
 *
 * 该绑定器类会通过反射找到 inflate 方法并调用。
 *
 * @property group 目标 ViewGroup 对象
 * @property attachToParent 是否将绑定的视图附加到父级视图组
 */
class ViewGroupBindingInflater<VB : ViewBinding>(
    private val group: ViewGroup,
    private val attachToParent: Boolean
) : () -> VB {

    /**
     * 执行视图绑定初始化
     * 
     * 使用反射获取 ViewBinding 类中的
     * inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) 方法
     * 
     * @return 初始化后的 ViewBinding 实例
     * @throws NoSuchMethodException 如果未找到适当的 inflate 方法
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): VB {
        // 获取类型参数 VB 的实际类型参数
        val type = group::class.java.genericSuperclass as ParameterizedType
        // The ViewGroup subclass must directly extend a generic type whose first argument is the
        // binding class, or this cast throws.
        val actualType = type.actualTypeArguments[0]
        // Unchecked cast; a wildcard or type-variable argument fails here.
        val clazz = actualType as Class<VB>
        
        // 获取带 LayoutInflater、ViewGroup 和 Boolean 参数的 inflate 方法
        val method = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        
        // 调用 inflate 方法
        return method.invoke(null, LayoutInflater.from(group.context), group, attachToParent) as VB
    }
}
