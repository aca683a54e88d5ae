package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.view.rv.RViewHolder
import com.velviria.miao.constellation.model.GridModel

/** Fortune grid row: GridModel's image, title and desc in imageIv, titleTv and descTv. */
open class GridItemBinder(private val layoutId: Int = R.layout.home_fortune_grid_item) : ItemViewBinder<GridModel, RViewHolder>() {
    /**
     * layoutId must hold imageIv, titleTv and descTv; the list layout is bound with the same ids.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = RViewHolder(inflater.inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: GridModel) {
        holder.setImage(R.id.imageIv, item.image).setText(R.id.titleTv, item.title).setText(R.id.descTv, item.desc)
    }
}

/** Fortune list row, bound as the grid row. */
class ListItemBinder : GridItemBinder(R.layout.home_fortune_list_item)

/**
 * Aliases are the same classes, not subclasses; either name refers to one type.
 */
typealias GridItemViewBinder = GridItemBinder
typealias ListItemViewBinder = ListItemBinder
