/*
 * Concrete binding for the more screen. The constructor maps the inflated tree into a 13-slot
 * array and keeps the rows, the version text and the toolbar. It gives each row a ClickListener
 * whose number selects a case in onClick. invalidateAll sets dirty bit 0x4; executeBindings then
 * sets the toolbar title and enabled state, attaches the row listeners, writes a fixed version
 * string and flushes the toolbar's own pass. Clicks act through mFragment, so setFragment must be
 * called before a tap can do anything.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.touchscreentest.BR;
import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.view.more.MoreFragment;

import callback.ClickListener;

public final class FragmentMoreBindingImpl extends FragmentMoreBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 10 to 12, so mapBindings also finds views that carry only an id
     * and no binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout llSettings;
    public final LinearLayout llFeedback;
    public final LinearLayout llDocs;
    public final LinearLayout llShare;
    public final LinearLayout llRate;
    public final LinearLayout llMoreApps;
    public final LinearLayout llContact;
    public final AppCompatTextView tvVersion;

    /**
     * Each listener is built once in the constructor and reattached on each full pass, so no new
     * listener objects are created per pass.
     */
    @Nullable
    public final ClickListener mContactCallback;
    @Nullable
    public final ClickListener mMoreAppsCallback;
    @Nullable
    public final ClickListener mShareCallback;
    @Nullable
    public final ClickListener mRateCallback;
    @Nullable
    public final ClickListener mFeedbackCallback;
    @Nullable
    public final ClickListener mDocsCallback;
    @Nullable
    public final ClickListener mSettingsCallback;

    static {
        // Slot 0 is the root, slots 1 to 8 are the tagged rows and version text, slot 9 is the
        // toolbar include and slots 10 to 12 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view in slot 0, and its binding is stored in slot 9, which
        // the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container_one, 10);
        sViewsWithIds.put(R.id.layout_container_two, 11);
        sViewsWithIds.put(R.id.ad_unified_container, 12);
    }


    /**
     * mapBindings walks root once and fills the array by binding tag, include and id; the private
     * constructor then reads the array by slot.
     */
    public FragmentMoreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container is slot 12, the view with id ad_unified_container.
        super(bindingComponent, root, (FrameLayout) bindings[12], (ToolbarBinding) bindings[9]);
        final LinearLayout layoutContainerOne = (LinearLayout) bindings[10];
        final LinearLayout layoutContainerTwo = (LinearLayout) bindings[11];
        // Registers the toolbar as a contained binding so it is rebound as part of this binding's
        // passes.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1 to 7 are the settings, feedback, docs, share, rate, more-apps and contact rows,
        // in the same order as onClick cases 1 to 7. Each binding tag is cleared once its view has
        // been found.
        this.llSettings = (LinearLayout) bindings[1];
        this.llSettings.setTag(null);
        this.llFeedback = (LinearLayout) bindings[2];
        this.llFeedback.setTag(null);
        this.llDocs = (LinearLayout) bindings[3];
        this.llDocs.setTag(null);
        this.llShare = (LinearLayout) bindings[4];
        this.llShare.setTag(null);
        this.llRate = (LinearLayout) bindings[5];
        this.llRate.setTag(null);
        this.llMoreApps = (LinearLayout) bindings[6];
        this.llMoreApps.setTag(null);
        this.llContact = (LinearLayout) bindings[7];
        this.llContact.setTag(null);
        this.tvVersion = (AppCompatTextView) bindings[8];
        this.tvVersion.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mContactCallback = new ClickListener(this, 7);
        mMoreAppsCallback = new ClickListener(this, 6);
        mShareCallback = new ClickListener(this, 4);
        mRateCallback = new ClickListener(this, 5);
        mFeedbackCallback = new ClickListener(this, 2);
        mDocsCallback = new ClickListener(this, 3);
        mSettingsCallback = new ClickListener(this, 1);
        // Schedules the first pass; until it runs, no row has a click listener attached.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only 0x4, the bit executeBindings tests. The toolbar is
     * invalidated too, so its title and enabled state are reapplied.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the toolbar still has work. The lock pairs with
     * the one in the setters that write mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a setter called during this pass marks the
     * next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Everything in this block is a constant or a listener, so it runs only after
        // invalidateAll. A pass triggered by setFragment's bit 0x2 alone skips it and just flushes
        // the toolbar.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setEnabled(Boolean.TRUE);
            // The title string is resolved from the root view's resources, so it follows the
            // current configuration.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.more));
            this.llSettings.setOnClickListener(mSettingsCallback);
            this.llFeedback.setOnClickListener(mFeedbackCallback);
            this.llDocs.setOnClickListener(mDocsCallback);
            this.llShare.setOnClickListener(mShareCallback);
            this.llRate.setOnClickListener(mRateCallback);
            this.llMoreApps.setOnClickListener(mMoreAppsCallback);
            this.llContact.setOnClickListener(mContactCallback);
            // The version shown is this literal; it is not read from package info.
            TextViewBindingAdapter.setText(this.tvVersion, "1.0.4");
        }
        // Runs after the setters above, so the toolbar applies the new title and enabled state in
        // this same pass.
        executeBindingsOn(toolbar);
    }


    @Override
    public final void onClick(int sourceId) {
      // Each case reads mFragment at click time. Nothing happens when no fragment is set; cases 3
      // to 6 also do nothing when its context is gone.
      switch (sourceId) {
      // NavHostFragment.findNavController throws IllegalStateException when the fragment has no
      // NavController. Otherwise navigate follows the action from the more destination to
      // settings.
      case 1: {
        MoreFragment moreFragment = mFragment;
        if (moreFragment != null) {
            NavHostFragment.findNavController(moreFragment)
                    .navigate(new ActionOnlyNavDirections(R.id.action_dest_more_to_dest_settings));
        }
        break;
      }
      // Same as case 1, but the action leads to the feedback destination.
      case 2: {
        MoreFragment moreFragment = mFragment;
        if (moreFragment != null) {
            NavHostFragment.findNavController(moreFragment)
                    .navigate(new ActionOnlyNavDirections(R.id.action_dest_more_to_dest_feedback));
        }
        break;
      }
      case 3: {
        MoreFragment moreFragment = mFragment;
        if (moreFragment != null) {
            Context context = moreFragment.getContext();
            if (context != null) {
                // Opens the document in a Custom Tab
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                // A SESSION extra, even with a null binder, is what lets a browser treat this VIEW
                // intent as a Custom Tabs request.
                BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                // The toolbar colour is resolved through the fragment's context, so resource
                // qualifiers apply to it.
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(context, R.color.gray_EFF2FD_black_1F2325));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setData(Uri.parse("https://docs.google.com/document/d/example-document-id"));
                ContextCompat.startActivity(context, intent, null);
            }
        }
        break;
      }
      // Shares a plain-text message built from the app name and the package name.
      case 4: {
        MoreFragment moreFragment = mFragment;
        if (moreFragment != null) {
            Context context = moreFragment.getContext();
            if (context != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // formatArgs fills the format specifiers of share_message in this order: app name
                // first, then package name.
                Object[] formatArgs = {moreFragment.getString(R.string.app_name),
                        context.getPackageName()};
                // requireContext returns the context that was checked for null just above, so it
                // does not throw here.
                intent.putExtra(Intent.EXTRA_TEXT,
                        moreFragment.requireContext().getResources()
                                .getString(R.string.share_message, formatArgs));
                // Wrapping the intent in a chooser shows the app picker, titled with the share
                // string, on every tap.
                moreFragment.startActivity(Intent.createChooser(intent,
                        moreFragment.requireContext().getResources().getText(R.string.share)));
            }
        }
        break;
      }
      case 5: {
        MoreFragment moreFragment = mFragment;
        if (moreFragment != null) {
            Context context = moreFragment.getContext();
            if (context != null) {
                try {
                    // If no app handles the market scheme, startActivity throws
                    // ActivityNotFoundException and the catch below opens the web details page for
                    // the same package id.
                    String url = "market://details?id=" + context.getPackageName();
                    moreFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    // No store app: open the store page in a Custom Tab instead
                    String url = "http://play.google.com/store/apps/details?id=" + context.getPackageName();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                            ContextCompat.getColor(context, R.color.gray_EFF2FD_black_1F2325));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setData(Uri.parse(url));
                    ContextCompat.startActivity(context, intent, null);
                }
            }
        }
        break;
      }
      // Searches the store for the publisher's apps, falling back to the web search page when no
      // app handles the market scheme.
      case 6: {
        MoreFragment moreFragment = mFragment;
        if (moreFragment != null) {
            Context context = moreFragment.getContext();
            if (context != null) {
                try {
                    moreFragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:Example Apps")));
                } catch (Exception e) {
                    // No store app: open the store search in a Custom Tab instead
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                            ContextCompat.getColor(context, R.color.gray_EFF2FD_black_1F2325));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setData(Uri.parse("http://play.google.com/store/search?q=pub:Example Apps"));
                    ContextCompat.startActivity(context, intent, null);
                }
            }
        }
        break;
      }
      case 7: {
        // The contact entry has no action
        MoreFragment moreFragment = mFragment;
        if (moreFragment != null) {
        }
        break;
      }
      // Numbers other than 1 to 7 are ignored.
      default:
        break;
    }
  }

    /**
     * Stores the fragment that onClick reads, marks bit 0x2, tells property listeners that every
     * property changed and schedules a pass.
     */
    @Override
    public final void setFragment(@Nullable MoreFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    /**
     * Accepts no variable by id and returns false, so the fragment can only be set through
     * setFragment.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable field is registered, so there is never a field change to act on.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
