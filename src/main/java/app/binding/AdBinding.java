package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import model.AdItem;

/**
 * Binding for an info row (item_info): its two text views. Subclasses decide how setAd refreshes
 * them.
 */
public abstract class AdBinding extends ViewDataBinding {

    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    /**
     * The ad value is written here by setAd before a rebind is scheduled.
     */
    public AdItem ad;

    public AdBinding(Object _bindingComponent, View _root, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setAd(AdItem item);

}
