package base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder over a data-binding layout; binds the adapter's item at a position.
 */
public abstract class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public BaseViewHolder(B binding) {
        // The binding's root becomes itemView; the binding is not stored here.
        super(binding.getRoot());
    }

    public abstract void bindItem(int position);
}
