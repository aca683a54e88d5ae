package com.velviria.miao.constellation.ui.login.item

import android.view.View
import com.velviria.miao.constellation.model.AreaModel

/**
 * Click handler tied to one AreaModel that passes that model's code, not its name, to the owning
 * AreaItem's onSelect.
 */
internal class AreaItemClick(
    private val owner: AreaItem,
    private val item: AreaModel
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        owner.onSelect(item.code)
    }
}
