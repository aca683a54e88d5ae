package com.dylanc.viewbinding

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Activity binding, inflated on first read; by default it also becomes the content view. */
inline fun <reified VB : ViewBinding> ComponentActivity.binding(setContentView: Boolean = true) =
  lazy(LazyThreadSafetyMode.NONE) { ActivityBindingInflater(this, setContentView, VB::class.java)() }

/** Fragment binding of the fragment's own view. */
inline fun <reified VB : ViewBinding> Fragment.binding() = FragmentBindingDelegate(VB::class.java)

/**
 * Same delegate as binding(), under a second name.
 */
inline fun <reified VB : ViewBinding> Fragment.viewBinding() = binding<VB>()

/** Fragment binding delegate: binds the current view, again after the view is recreated. */
class FragmentBindingDelegate<VB : ViewBinding>(private val clazz: Class<VB>) : ReadOnlyProperty<Fragment, VB> {
  private var binding: VB? = null

  @Suppress("UNCHECKED_CAST")
  override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
    // requireView throws if read before onCreateView or after onDestroyView.
    val view = thisRef.requireView()
    // Identity check: a recreated view gets a fresh binding instead of the one tied to the old
    // view.
    binding?.let { if (it.root === view) return it }
    // Calls the generated static bind(View) by reflection, so VB must declare it.
    return (clazz.getMethod("bind", View::class.java).invoke(null, view) as VB).also { binding = it }
  }
}
