/*
 * Turns inflated layout root views into their binding objects and converts between layout tags,
 * layout resource ids and bindable property names. getDataBinder first narrows a layout resource
 * id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the matching binding class.
 * getLayoutId goes the other way, from such a tag to the resource id, and convertBrIdToString
 * turns a BR number back into its name. All tables are static and filled once, so a layout must be
 * added to both lookups and to the switch together.
 */
package com.ericsson.mitt_mela;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt_mela.databinding.FragmentAdditionalMaterialBindingImpl;
import com.ericsson.mitt_mela.databinding.FragmentCheckDismantleMaterialBindingImpl;
import com.ericsson.mitt_mela.databinding.FragmentListDismantleMaterialBindingImpl;
import com.ericsson.mitt_mela.databinding.FragmentMaterialListBindingImpl;
import com.ericsson.mitt_mela.databinding.FragmentSiteListBindingImpl;
import com.ericsson.mitt_mela.databinding.Item3ppChildMaterialBindingImpl;
import com.ericsson.mitt_mela.databinding.Item3ppParentMaterialBindingImpl;
import com.ericsson.mitt_mela.databinding.ItemChildMaterialBindingImpl;
import com.ericsson.mitt_mela.databinding.ItemParentMaterialBindingImpl;
import com.ericsson.mitt_mela.databinding.ItemSiteListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean the
   * layout is not handled here; each value has exactly one case in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTADDITIONALMATERIAL = 1;

  private static final int LAYOUT_FRAGMENTCHECKDISMANTLEMATERIAL = 2;

  private static final int LAYOUT_FRAGMENTLISTDISMANTLEMATERIAL = 3;

  private static final int LAYOUT_FRAGMENTMATERIALLIST = 4;

  private static final int LAYOUT_FRAGMENTSITELIST = 5;

  private static final int LAYOUT_ITEM3PPCHILDMATERIAL = 6;

  private static final int LAYOUT_ITEM3PPPARENTMATERIAL = 7;

  private static final int LAYOUT_ITEMCHILDMATERIAL = 8;

  private static final int LAYOUT_ITEMPARENTMATERIAL = 9;

  private static final int LAYOUT_ITEMSITELIST = 10;

  /**
   * Maps R.layout resource ids to the local ids above; the initial capacity of 10 matches the ten
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_material, LAYOUT_FRAGMENTADDITIONALMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_dismantle_material, LAYOUT_FRAGMENTCHECKDISMANTLEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_dismantle_material, LAYOUT_FRAGMENTLISTDISMANTLEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_list, LAYOUT_FRAGMENTMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_list, LAYOUT_FRAGMENTSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_3pp_child_material, LAYOUT_ITEM3PPCHILDMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_3pp_parent_material, LAYOUT_ITEM3PPPARENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_material, LAYOUT_ITEMCHILDMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parent_material, LAYOUT_ITEMPARENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site_list, LAYOUT_ITEMSITELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from the lookup, which skips the switch and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated; a missing tag is an
      // error for any known layout, thrown before the per-layout tag comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDITIONALMATERIAL: {
          // Only the _0 variant tag is accepted; equals is called on the literal, so a non-String
          // tag simply fails the check and reaches the throw.
          if("layout/fragment_additional_material_0".equals(tag)) {
            return new FragmentAdditionalMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKDISMANTLEMATERIAL: {
          if("layout/fragment_check_dismantle_material_0".equals(tag)) {
            return new FragmentCheckDismantleMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_dismantle_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTDISMANTLEMATERIAL: {
          if("layout/fragment_list_dismantle_material_0".equals(tag)) {
            return new FragmentListDismantleMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_dismantle_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALLIST: {
          if("layout/fragment_material_list_0".equals(tag)) {
            return new FragmentMaterialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITELIST: {
          if("layout/fragment_site_list_0".equals(tag)) {
            return new FragmentSiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM3PPCHILDMATERIAL: {
          if("layout/item_3pp_child_material_0".equals(tag)) {
            return new Item3ppChildMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_3pp_child_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM3PPPARENTMATERIAL: {
          if("layout/item_3pp_parent_material_0".equals(tag)) {
            return new Item3ppParentMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_3pp_parent_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDMATERIAL: {
          if("layout/item_child_material_0".equals(tag)) {
            return new ItemChildMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARENTMATERIAL: {
          if("layout/item_parent_material_0".equals(tag)) {
            return new ItemParentMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_parent_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSITELIST: {
          // Example: a view inflated from item_site_list gets local id 10 and reaches this case,
          // and only the exact tag "layout/item_site_list_0" produces ItemSiteListBindingImpl; any
          // other tag throws.
          if("layout/item_site_list_0".equals(tag)) {
            return new ItemSiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_site_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag or a RuntimeException is thrown;
    // otherwise null is returned whatever the tag, as no binding is built from several root views
    // here.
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
    // A null tag returns 0, the same value as an unrecognised tag, so callers test for 0 rather
    // than catching an exception.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_site_list_0" yields R.layout.fragment_site_list, while a null from
    // HashMap.get for an unknown tag becomes 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 15 come back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a one-element list holding a new instance of the library's base adapters mapper on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose table is built the first time convertBrIdToString touches it; each key
   * matches the same-named constant in BR, for example 13 for siteId.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "radioCluster");
      sKeys.put(2, "quantity_on_site");
      sKeys.put(3, "cu_name");
      sKeys.put(4, "serial_number");
      sKeys.put(5, "childMaterial");
      sKeys.put(6, "childPosition");
      sKeys.put(7, "sn_on_site");
      sKeys.put(8, "shiptoId");
      sKeys.put(9, "isLoading");
      sKeys.put(10, "parentPosition");
      sKeys.put(11, "site");
      sKeys.put(12, "material");
      sKeys.put(13, "siteId");
      sKeys.put(14, "callback");
      sKeys.put(15, "sN");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string that method
   * accepts, mapped to its R.layout id, so a tag changed in one place must change in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_additional_material_0", com.ericsson.mitt_mela.R.layout.fragment_additional_material);
      sKeys.put("layout/fragment_check_dismantle_material_0", com.ericsson.mitt_mela.R.layout.fragment_check_dismantle_material);
      sKeys.put("layout/fragment_list_dismantle_material_0", com.ericsson.mitt_mela.R.layout.fragment_list_dismantle_material);
      sKeys.put("layout/fragment_material_list_0", com.ericsson.mitt_mela.R.layout.fragment_material_list);
      sKeys.put("layout/fragment_site_list_0", com.ericsson.mitt_mela.R.layout.fragment_site_list);
      sKeys.put("layout/item_3pp_child_material_0", com.ericsson.mitt_mela.R.layout.item_3pp_child_material);
      sKeys.put("layout/item_3pp_parent_material_0", com.ericsson.mitt_mela.R.layout.item_3pp_parent_material);
      sKeys.put("layout/item_child_material_0", com.ericsson.mitt_mela.R.layout.item_child_material);
      sKeys.put("layout/item_parent_material_0", com.ericsson.mitt_mela.R.layout.item_parent_material);
      sKeys.put("layout/item_site_list_0", com.ericsson.mitt_mela.R.layout.item_site_list);
    }
  }
}
