/*
 * Shows a list of languages in a RecyclerView, one item_language row per entry, marking the
 * selected one with a tick and passing taps to the callback given at construction. It gives the
 * base list adapter LanguageDiffCallback, a layout inflater, the row layout and one
 * LanguageViewHolder per binding. Each holder's bindItem reads the current list and sets a
 * LanguageClickListener on its row.
 */
package ui.language;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import base.BaseListAdapter;
import base.BaseViewHolder;

import app.binding.ItemLanguageBinding;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.model.data.aide.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends BaseListAdapter<ViewDataBinding, Language, BaseViewHolder<ViewDataBinding>> {
    public final Context context;
    public final Function1<Language, Unit> onItemClick;
    public LanguageAdapter(
            Context context,
            LanguageSelectedAction onItemClick
    ) {
        super(new LanguageDiffCallback());
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    public final BaseViewHolder<ViewDataBinding> onCreateViewHolder(ViewDataBinding binding) {
        // The cast relies on every binding being an ItemLanguageBinding, which matches the single
        // layout returned by getItemLayout.
        return (BaseViewHolder<ViewDataBinding>) (BaseViewHolder) new LanguageViewHolder((ItemLanguageBinding) binding);
    }

    @Override
    public final LayoutInflater getLayoutInflater() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        return layoutInflater;
    }

    @Override
    public final int getItemLayout(int viewType) {
        return R.layout.item_language;
    }

    @Override
    public final int getItemViewType(int position) {
        // A single view type, since all rows share one layout.
        return 1;
    }

    @Override
    public final void onViewRecycled(BaseViewHolder<ViewDataBinding> holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if ((Object) holder instanceof LanguageViewHolder) {
            LanguageViewHolder languageViewHolder = (LanguageViewHolder) (Object) holder;
            ItemLanguageBinding binding = languageViewHolder.binding;
            // Clears the name and tick so a reused row does not show the previous language or a
            // stale tick.
            binding.nameText.setText(null);
            binding.selectedView.setImageDrawable(null);
        }
    }
    public static final class LanguageDiffCallback extends DiffUtil.ItemCallback<Language> {
        @Override
        public final boolean areContentsTheSame(Language oldItem, Language newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(Language oldItem, Language newItem) {
            // Rows are matched by id. Whether a matched row is rebound then depends on
            // areContentsTheSame, which compares the two items with equals.
            return oldItem.getId() == newItem.getId();
        }
    }

    public final class LanguageViewHolder extends BaseViewHolder<ItemLanguageBinding> {
        public final ItemLanguageBinding binding;

        public LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public final void bindItem(int position) {
            Language languageToBind = LanguageAdapter.this.getCurrentList().get(position);
            binding.setLanguage(languageToBind);

            // Unselected rows leave the image as it is; onViewRecycled clears a tick before a
            // holder is reused.
            if (languageToBind.getSelected()) {
                binding.selectedView.setImageResource(R.drawable.ic_tick);
            }
            // Applies the language variable to the layout now rather than on the next frame, so
            // the row is correct when it is measured.
            binding.executePendingBindings();

            itemView.setOnClickListener(
                    new LanguageClickListener(LanguageAdapter.this, languageToBind));
        }
    }
}
