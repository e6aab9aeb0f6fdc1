package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a content layout made of a container and eight included bindings: card items, icon
 * labels and a divider.
 */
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

    public ContentBinding(Object bindingComponent, View root, FrameLayout container, AbstractCardItemBinding header, AbstractCardItemBinding body, IconLabelBinding iconLabel1, DividerBinding divider, IconLabelBinding iconLabel2, AbstractCardItemBinding footer, IconLabelBinding iconLabel3, AbstractCardItemBinding footerExtra) {
        // Eight observed fields, one per included child binding.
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
    }

    public abstract void updateViews();
}
