/*
 * Shows a bottom sheet that lists areas built from two parallel string and integer array
 * resources, one AreaItem row per pair. When a row reports a selection, the string it hands back
 * goes to onAreaSelected and the sheet then closes itself.
 */
package com.velviria.miao.constellation.ui.login.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.model.AreaModel
import com.velviria.miao.constellation.ui.login.item.AreaItem

class AreaDialog(context: Context, val onAreaSelected: (area: String) -> Unit) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.login_area_dialog
    }

    override fun getMaxHeight(): Int {
        // Limits the sheet to 60% of the app height; an app height of 2000 px gives 1200 px.
        return (XPopupUtils.getAppHeight(context) * 0.6).toInt()
    }

    override fun onCreate() {
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MultiTypeAdapter()
        // The unchecked cast lets AreaItem be registered under AreaModel's class, so every item in
        // the list is drawn by that binder.
        adapter.register(
            AreaModel::class.java as Class<Any>,
            AreaItem { area ->
                onAreaSelected(area)
                // Runs after the callback, so the caller sees the selection while the sheet is
                // still showing.
                dismiss()
            }
        )
        val countryArray: Array<String> = context.resources.getStringArray(R.array.login_country_array)
        val countryNumArray: IntArray = context.resources.getIntArray(R.array.login_country_num_array)
        val data: MutableList<AreaModel> = ArrayList()
        // The loop is driven by the number array, so the name array must be at least as long or
        // indexing throws; extra names are ignored. A number 44 at index 2 becomes code "44"
        // paired with the third name.
        for ((index, countryNum) in countryNumArray.withIndex()) {
            val code = countryNum.toString()
            val area = countryArray[index]
            data.add(AreaModel(code, area))
        }
        // Items are set before the adapter is attached, so the first layout already has the full
        // list.
        adapter.items = data
        recyclerView.adapter = adapter
    }
}
