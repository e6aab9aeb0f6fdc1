package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * List adapter whose rows are data-binding layouts: subclasses name the layout of a view type and
 * wrap the inflated binding in their holder.
 */
public abstract class BaseListAdapter<B extends ViewDataBinding, T, VH extends BaseViewHolder<B>>
        extends ListAdapter<T, VH> {

    public BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public abstract LayoutInflater getLayoutInflater();

    public abstract int getItemLayout(int viewType);

    public abstract VH onCreateViewHolder(B binding);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent applies its layout params; attachToParent is false because RecyclerView
        // adds the row itself.
        B binding = DataBindingUtil.inflate(getLayoutInflater(), getItemLayout(viewType), parent, false);
        return onCreateViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        // Only the position is passed; the holder reads its item itself.
        holder.bindItem(position);
    }
}
