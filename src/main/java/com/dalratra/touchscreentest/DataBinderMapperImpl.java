/*
 * Maps this app's data-binding layouts to their binding classes. getDataBinder translates a layout
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small internal constant, checks the root
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding.
 * getLayoutId runs the other way, from tag to resource id; convertBrIdToString turns binding
 * variable ids into names, and collectDependencies adds the library's base adapters mapper. Adding
 * a layout means keeping the constant, both lookup tables and the switch case in step.
 */
package com.dalratra.touchscreentest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ProgressBindingImpl;
import app.binding.CardItemBinding;
import app.binding.FeedbackFragmentBinding;
import app.binding.FeedbackItemBinding;
import app.binding.ColorsBindingImpl;
import app.binding.HomeFragmentBinding;
import app.binding.FragmentMoreBindingImpl;
import app.binding.MultiTouchBindingImpl;
import app.binding.FrameBinding;
import app.binding.GridBinding;
import app.binding.IconLabelItemBinding;
import app.binding.InfoBinding;
import app.binding.AdBindingImpl;
import app.binding.ColorItemBindingImpl;
import app.binding.AppItemBindingImpl;
import app.binding.LanguagesBinding;
import app.binding.ItemCategoryBindingImpl;
import app.binding.SettingsFragmentBinding;
import app.binding.TextBinding;
import app.binding.TitleDescriptionItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout constants run from 1 to 20; none may be 0, because a missing key in the
   * SparseIntArray lookup also reads as 0 and getDataBinder treats anything not above 0 as
   * unknown.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_FRAGMENTCOLOR = 2;

  private static final int LAYOUT_FRAGMENTDISPLAY = 3;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 4;

  private static final int LAYOUT_FRAGMENTLANGUAGES = 5;

  private static final int LAYOUT_FRAGMENTMAIN = 6;

  private static final int LAYOUT_FRAGMENTMORE = 7;

  private static final int LAYOUT_FRAGMENTMULTITOUCH = 8;

  private static final int LAYOUT_FRAGMENTSETTINGS = 9;

  private static final int LAYOUT_FRAGMENTTOUCH = 10;

  private static final int LAYOUT_ITEMADUNIFIED = 11;

  private static final int LAYOUT_ITEMCATEGORY = 12;

  private static final int LAYOUT_ITEMFEEDBACK = 13;

  private static final int LAYOUT_ITEMINFO = 14;

  private static final int LAYOUT_ITEMLANGUAGE = 15;

  private static final int LAYOUT_ITEMMARKETPLACEAPP = 16;

  private static final int LAYOUT_ITEMMORESWITCH = 17;

  private static final int LAYOUT_ITEMMORETEXT = 18;

  private static final int LAYOUT_ITEMSUBCATEGORY = 19;

  private static final int LAYOUT_LAYOUTTOOLBAR = 20;

  /**
   * Keyed by R.layout resource id, valued by the constants above; sized for the 20 entries put in
   * the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // A layout left out of this block is never bound, even if it has a switch case, since the
    // lookup then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color, LAYOUT_FRAGMENTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_display, LAYOUT_FRAGMENTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_languages, LAYOUT_FRAGMENTLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_touch, LAYOUT_FRAGMENTMULTITOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_touch, LAYOUT_FRAGMENTTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_unified, LAYOUT_ITEMADUNIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info, LAYOUT_ITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketplace_app, LAYOUT_ITEMMARKETPLACEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_switch, LAYOUT_ITEMMORESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_text, LAYOUT_ITEMMORETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category, LAYOUT_ITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Single-root-view overload: resolves a layout id and its root view into a binding, or returns
   * null when the layout is not one of the 20 handled here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, so layouts from elsewhere skip the
    // switch and fall through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default, but every value the table can produce has a case, so a known
      // layout either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // Each case accepts only the single "_0" tag for its layout; any other tag throws
          // IllegalArgumentException naming the tag received.
          if("layout/activity_splash_0".equals(tag)) {
            return new ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLOR: {
          if("layout/fragment_color_0".equals(tag)) {
            return new ColorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPLAY: {
          if("layout/fragment_display_0".equals(tag)) {
            // The binding class name does not follow the layout name here: fragment_display is
            // bound with InfoBinding. Several other cases below also pair a layout with a differently
            // named class.
            return new InfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if("layout/fragment_feedback_0".equals(tag)) {
            return new FeedbackFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGES: {
          if("layout/fragment_languages_0".equals(tag)) {
            return new LanguagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTITOUCH: {
          if("layout/fragment_multi_touch_0".equals(tag)) {
            return new MultiTouchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new SettingsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOUCH: {
          // Example: getDataBinder(component, view, R.layout.fragment_touch) looks up 10, and only
          // a view tagged "layout/fragment_touch_0" yields a GridBinding; any other tag throws.
          if("layout/fragment_touch_0".equals(tag)) {
            return new GridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADUNIFIED: {
          if("layout/item_ad_unified_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_unified is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if("layout/item_category_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACK: {
          if("layout/item_feedback_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFO: {
          if("layout/item_info_0".equals(tag)) {
            // item_info is bound with AdBindingImpl, and item_ad_unified above with FrameBinding;
            // callers casting the result must use these classes, not ones inferred from the layout
            // name.
            return new AdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if("layout/item_language_0".equals(tag)) {
            return new ColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETPLACEAPP: {
          if("layout/item_marketplace_app_0".equals(tag)) {
            return new AppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_marketplace_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORESWITCH: {
          if("layout/item_more_switch_0".equals(tag)) {
            return new FeedbackItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORETEXT: {
          if("layout/item_more_text_0".equals(tag)) {
            return new TitleDescriptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCATEGORY: {
          if("layout/item_sub_category_0".equals(tag)) {
            return new IconLabelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if("layout/layout_toolbar_0".equals(tag)) {
            // The toolbar layout yields ItemCategoryBindingImpl; changing this pairing changes the
            // type that every binding of layout_toolbar returns.
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so it returns null before the lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag, yet no binding is built: every path
    // through this overload ends in null, since no layout here has a case for multiple root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_main_0" returns R.layout.fragment_main; the Integer is unboxed
    // only after the null check, so an unknown tag gives 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 4, so callers get null rather than an
    // exception; for example, 3 gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the library's base adapters mapper is listed, so its layouts and variables are looked
    // up alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding variable ids: id 0 is "_all", and ids 1 to 4 follow the alphabetical order
   * of the remaining names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "category");
      sKeys.put(2, "info");
      sKeys.put(3, "item");
      sKeys.put(4, "title");
    }
  }

  /**
   * Reverse table from view tag to layout resource id; its tag strings must match exactly those
   * tested in getDataBinder, or getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_color_0", R.layout.fragment_color);
      sKeys.put("layout/fragment_display_0", R.layout.fragment_display);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_languages_0", R.layout.fragment_languages);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_multi_touch_0", R.layout.fragment_multi_touch);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_touch_0", R.layout.fragment_touch);
      sKeys.put("layout/item_ad_unified_0", R.layout.item_ad_unified);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_feedback_0", R.layout.item_feedback);
      sKeys.put("layout/item_info_0", R.layout.item_info);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_marketplace_app_0", R.layout.item_marketplace_app);
      sKeys.put("layout/item_more_switch_0", R.layout.item_more_switch);
      sKeys.put("layout/item_more_text_0", R.layout.item_more_text);
      sKeys.put("layout/item_sub_category_0", R.layout.item_sub_category);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
