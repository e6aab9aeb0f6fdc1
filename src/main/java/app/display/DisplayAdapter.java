/*
 * Shows a list of AdItem entries where items typed "ad" hold a native ad loaded into a frame, and
 * other items are bound through data binding to text fields. getItemViewType picks 0 or 1 from the
 * item type, getItemLayout maps that number to a layout, and onCreateViewHolder picks the holder
 * from the class of the inflated binding. Ad holders load their ad through AdManager and keep it
 * in the shared nativeAd field. onViewRecycled destroys and clears that field when an ad row is
 * recycled.
 */
package app.display;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.dalratra.touchscreentest.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ads.AdManager;
import base.BaseListAdapter;
import base.BaseViewHolder;
import app.binding.AbstractFrameBinding;
import app.binding.AdBinding;
import com.google.android.gms.ads.nativead.NativeAd;
import model.AdItem;

public final class DisplayAdapter
        extends BaseListAdapter<ViewDataBinding, AdItem, BaseViewHolder<ViewDataBinding>> {

    public final Context context;
    public final AdManager adsManager;
    /**
     * Most recently delivered native ad, shared by every AdViewHolder; the load callback replaces
     * it and destroys the old one, and onViewRecycled destroys and nulls it.
     */
    public NativeAd nativeAd;

    public DisplayAdapter(Activity activity, AdManager adsManager) {
        // Diffing goes through AdDiffCallback: AdItem equality decides whether two entries are the
        // same item, and the type string alone decides whether their content is unchanged.
        super(new AdDiffCallback());
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(adsManager, "adsManager");
        this.context = activity;
        this.adsManager = adsManager;
    }

    @Override
    public final LayoutInflater getLayoutInflater() {
        // The inflater comes from the activity passed in, so layouts inflate with that activity's
        // theme.
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        return layoutInflater;
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: an item with type "ad" yields 0; any other type, including null, yields 1.
        return !Intrinsics.areEqual(getCurrentList().get(position).type, "ad") ? 1 : 0;
    }

    @Override
    public final int getItemLayout(int viewType) {
        // Chooses by view type: 0, an ad item, gets the ad layout; any other the info layout.
        return viewType == 0 ? R.layout.item_ad_unified :  R.layout.item_info;
    }

    @Override
    public final BaseViewHolder<ViewDataBinding> onCreateViewHolder(ViewDataBinding binding) {
        // The holder kind follows the binding's class, not the view type, so each layout from
        // getItemLayout must inflate to the matching binding class. Any other binding class fails
        // the AdBinding cast with a ClassCastException.
        if (binding instanceof AbstractFrameBinding) {
           // The cast goes through the raw BaseViewHolder type because AdViewHolder is typed on
           // AbstractFrameBinding, not ViewDataBinding.
           return (BaseViewHolder<ViewDataBinding>) (BaseViewHolder) new AdViewHolder((AbstractFrameBinding) binding);
        } else {
            return (BaseViewHolder<ViewDataBinding>) (BaseViewHolder) new InfoViewHolder((AdBinding) binding);
        }
    }

    @Override
    public final void onViewRecycled(BaseViewHolder<ViewDataBinding> holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Info rows clear their text so a recycled view never shows the previous item's strings
        // before it is bound again.
        if ((Object) holder instanceof InfoViewHolder) {
            AdBinding binding = ((InfoViewHolder) (Object) holder).binding;
            binding.primaryText.setText(null);
            binding.secondaryText.setText(null);
        } else if ((Object) holder instanceof AdViewHolder) {
            ((AdViewHolder) (Object) holder).binding.frameLayout.removeAllViews();
            // Ad rows drop their ad views and destroy the shared ad; since nativeAd is shared,
            // recycling any ad row releases whichever ad was delivered last.
            NativeAd ad = this.nativeAd;
            if (ad != null) {
                ad.destroy();
                this.nativeAd = null;
            }
        }
    }

    /**
     * DiffUtil calls areContentsTheSame only after areItemsTheSame has returned true for the same
     * pair.
     */
    public static final class AdDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual((AdItem) oldItem, (AdItem) newItem);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual(((AdItem) oldItem).type, ((AdItem) newItem).type);
        }
    }

    /**
     * As an inner class, this holder reads the adapter's current list and nativeAd field; each
     * bind asks AdManager to fill the frame again.
     */
    public final class AdViewHolder extends BaseViewHolder<AbstractFrameBinding> {
        public final AbstractFrameBinding binding;

        public AdViewHolder(final AbstractFrameBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public final void bindItem(int position) {
            // Only size "small" selects the small ad; any other value, or null, selects Large.
            AdManager.AdSize adSize = Intrinsics.areEqual(
                    (getCurrentList().get(position)).size, "small") ?
                    AdManager.AdSize.Small : AdManager.AdSize.Large;
            FrameLayout unifiedAdContainer = this.binding.frameLayout;
            Intrinsics.checkNotNullExpressionValue(unifiedAdContainer, "adUnifiedContainer");

            // Keeps only the latest loaded ad, releasing the previous one
            adsManager.loadNativeAd(adSize, unifiedAdContainer,
                    new Function1() {
                        @Override
                        public Object invoke(Object o) {
                            NativeAd ad = (NativeAd) o;
                            NativeAd oldAd = nativeAd;
                            if (oldAd != null) {
                                oldAd.destroy();
                            }
                            nativeAd = ad;
                            // A Kotlin Function1 must return a value; Unit.INSTANCE stands for
                            // none.
                            return Unit.INSTANCE;
                        }
                    });
        }

    }

    /**
     * Non-ad entries hand the whole AdItem to the layout's binding variable.
     */
    public final class InfoViewHolder extends BaseViewHolder<AdBinding> {
        public final AdBinding binding;

        public InfoViewHolder(final AdBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public final void bindItem(int position) {
            this.binding.setAd((getCurrentList().get(position)));
            // Applies the bound values in this bind pass instead of on the next frame, so a reused
            // row does not briefly show stale content.
            this.binding.executePendingBindings();
        }

    }
}
