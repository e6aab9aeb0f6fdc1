/*
 * Holds a color screen's views: a frame layout, twelve shaped image views and two text views. All
 * of them are final and are set once in the constructor. The class binds no variables.
 * ColorsBindingImpl fills it from a mapped slot array.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ColorsBinding extends ViewDataBinding {

    /**
     * The implementation fills this from the ad_container view.
     */
    public final FrameLayout rootLayout;

    public final ShapeableImageView view1;

    public final ShapeableImageView view10;

    public final ShapeableImageView view11;

    public final ShapeableImageView view12;

    public final ShapeableImageView view2;

    public final ShapeableImageView view3;

    public final ShapeableImageView view4;

    public final ShapeableImageView view5;

    public final ShapeableImageView view6;

    public final ShapeableImageView view7;

    public final ShapeableImageView view8;

    public final ShapeableImageView view9;

    public final AppCompatTextView nameText;

    public final AppCompatTextView valueText;

    /**
     * Parameters come in the order view1, view10, view11, view12, then view2 to view9. Callers
     * must pass the views in this order, because each field is assigned by parameter name, not by
     * position.
     */
    public ColorsBinding(Object _bindingComponent,
                         View _root,
                         FrameLayout rootLayout,
                         ShapeableImageView view1,
                         ShapeableImageView view10,
                         ShapeableImageView view11,
                         ShapeableImageView view12,
                         ShapeableImageView view2,
                         ShapeableImageView view3,
                         ShapeableImageView view4,
                         ShapeableImageView view5,
                         ShapeableImageView view6,
                         ShapeableImageView view7,
                         ShapeableImageView view8,
                         ShapeableImageView view9,
                         AppCompatTextView tvColorName,
                         AppCompatTextView tvColorValue) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        // tvColorName and tvColorValue are stored as nameText and valueText.
        this.nameText = tvColorName;
        this.valueText = tvColorValue;
    }

}
