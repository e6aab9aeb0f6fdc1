/*
 * Declares the shared shape of a data-bound screen: an ad container, several card item bindings,
 * icon-label rows and a divider. A concrete subclass supplies the binding logic through
 * setFragment. The constructor stores every argument in two fields, so each view reference can be
 * reached under two names.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final AbstractCardItemBinding header;
    public final AbstractCardItemBinding body;
    public final IconLabelBinding iconLabel1;
    public final DividerBinding divider;
    public final IconLabelBinding iconLabel2;
    public final AbstractCardItemBinding footer;
    public final IconLabelBinding iconLabel3;
    public final AbstractCardItemBinding footerExtra;
    public final FrameLayout adUnifiedContainer;
    public final AbstractCardItemBinding cardItemColor;
    public final AbstractCardItemBinding cardItemDisplay;
    public final IconLabelBinding iconLabelFeedBack;
    public final DividerBinding layoutDivider;
    public final IconLabelBinding iconLabelMore;
    public final AbstractCardItemBinding cardItemMultiTouch;
    public final IconLabelBinding iconLabelSettings;
    public final AbstractCardItemBinding cardItemTouchPoints;

    /**
     * Each argument is stored twice. container is also adUnifiedContainer, header is
     * cardItemColor, body is cardItemDisplay, iconLabel1 is iconLabelFeedBack, divider is
     * layoutDivider, iconLabel2 is iconLabelMore, footer is cardItemMultiTouch, iconLabel3 is
     * iconLabelSettings and footerExtra is cardItemTouchPoints. A change made through either name
     * affects the same child binding.
     */
    public ContentBinding(Object bindingComponent, View root, FrameLayout container, AbstractCardItemBinding header, AbstractCardItemBinding body, IconLabelBinding iconLabel1, DividerBinding divider, IconLabelBinding iconLabel2, AbstractCardItemBinding footer, IconLabelBinding iconLabel3, AbstractCardItemBinding footerExtra) {
        // The 8 is passed to ViewDataBinding as the local field count.
        super(bindingComponent, root, 8);
        this.container = container;
        this.header = header;
        this.body = body;
        this.iconLabel1 = iconLabel1;
        this.divider = divider;
        this.iconLabel2 = iconLabel2;
        this.footer = footer;
        this.iconLabel3 = iconLabel3;
        this.footerExtra = footerExtra;
        this.adUnifiedContainer = container;
        this.cardItemColor = header;
        this.cardItemDisplay = body;
        this.iconLabelFeedBack = iconLabel1;
        this.layoutDivider = divider;
        this.iconLabelMore = iconLabel2;
        this.cardItemMultiTouch = footer;
        this.iconLabelSettings = iconLabel3;
        this.cardItemTouchPoints = footerExtra;
    }

    /**
     * Takes no argument, unlike FeedbackBinding.setFragment; what it binds is left to the
     * subclass.
     */
    public abstract void setFragment();
}
