package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.velviria.miao.constellation.base.view.rv.RViewHolder;

/**
 * List row binder for items of type T: inflates getLayoutId() into an RViewHolder; subclasses bind
 * the item.
 */
public abstract class ItemBinder<T> extends ItemViewBinder<T, RecyclerView.ViewHolder> {
    public abstract int getLayoutId();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false: the RecyclerView attaches the row itself, but parent
        // still supplies the layout params.
        return new RViewHolder(inflater.inflate(getLayoutId(), parent, false));
    }
}
