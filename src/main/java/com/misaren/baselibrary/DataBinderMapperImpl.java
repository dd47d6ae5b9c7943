/*
 * Resolves data binding for the base library's six binding layouts. A layout resource id is first
 * turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag, of the form
 * layout/<name>_0, is then checked before the matching binding class is built. InnerLayoutIdLookup
 * maps the other way, from tag to layout id. Ids and tags missing from these tables give null or
 * 0, the answers for a layout this mapper does not know.
 */
package com.misaren.baselibrary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baselibrary.databinding.ActivityCommonBindingImpl;
import com.misaren.baselibrary.databinding.GeneralHeadBindingImpl;
import com.misaren.baselibrary.databinding.ItemDivideBindingImpl;
import com.misaren.baselibrary.databinding.ItemMapPoiOverlayBindingImpl;
import com.misaren.baselibrary.databinding.ItemTabTitleBindingImpl;
import com.misaren.baselibrary.databinding.LayoutMapHeadPoiOverlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the base library's binding layouts and their root view tags to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean an unknown layout.
   */
  private static final int LAYOUT_GENERALHEAD = 1;

  private static final int LAYOUT_ITEMDIVIDE = 2;

  private static final int LAYOUT_ITEMMAPPOIOVERLAY = 3;

  private static final int LAYOUT_ITEMTABTITLE = 4;

  private static final int LAYOUT_LAYOUTMAPHEADPOIOVERLAY = 5;

  private static final int LAYOUT_ACTIVITYCOMMON = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_head, LAYOUT_GENERALHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divide, LAYOUT_ITEMDIVIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_poioverlay, LAYOUT_ITEMMAPPOIOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_title, LAYOUT_ITEMTABTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_head_poioverlay, LAYOUT_LAYOUTMAPHEADPOIOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout from another module misses the lookup and yields 0, so the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root without any tag cannot be matched to a layout, so the method fails with an
      // exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GENERALHEAD: {
          // The tag must equal this layout's exact string. For example, a general_head view tagged
          // layout/item_divide_0 throws IllegalArgumentException.
          if ("layout/general_head_0".equals(tag)) {
            return new GeneralHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for general_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIVIDE: {
          if ("layout/item_divide_0".equals(tag)) {
            return new ItemDivideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_divide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPPOIOVERLAY: {
          if ("layout/item_map_poioverlay_0".equals(tag)) {
            return new ItemMapPoiOverlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_map_poioverlay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABTITLE: {
          if ("layout/item_tab_title_0".equals(tag)) {
            return new ItemTabTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPHEADPOIOVERLAY: {
          if ("layout/layout_map_head_poioverlay_0".equals(tag)) {
            return new LayoutMapHeadPoiOverlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_head_poioverlay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMON: {
          if ("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array has no root to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case here builds a binding, so every call
      // with a known layout ends in null once a tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be a key in sKeys, so it maps to 0, as an unknown tag does.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned as a dependency, so its bindings are consulted
    // alongside these.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so both tables must list
     * the same six layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/general_head_0", R.layout.general_head);
      sKeys.put("layout/item_divide_0", R.layout.item_divide);
      sKeys.put("layout/item_map_poioverlay_0", R.layout.item_map_poioverlay);
      sKeys.put("layout/item_tab_title_0", R.layout.item_tab_title);
      sKeys.put("layout/layout_map_head_poioverlay_0", R.layout.layout_map_head_poioverlay);
      sKeys.put("layout/activity_common_0", R.layout.activity_common);
    }
  }
}
