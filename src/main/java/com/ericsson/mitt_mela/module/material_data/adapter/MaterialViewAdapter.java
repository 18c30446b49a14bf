/*
 * Feeds an ExpandableListView with Material groups and their ChildMaterial rows, using data-bound
 * layouts whose binding is cached in each row's tag for recycling. What a row shows depends on the
 * session user's CU name. When it matches ConstantUtil.CU_ALBANIA, headers show the material name
 * with a main or additional label, and children show the handling unit, an on-site quantity and a
 * second serial field. Otherwise headers show the handling unit, and children show the material
 * name, an editable serial field and a scan button. Edits are written into the child objects of
 * the list passed to setMaterialList when a field loses focus.
 */
package com.ericsson.mitt_mela.module.material_data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.databinding.ItemChildMaterialBinding;
import com.ericsson.mitt_mela.databinding.ItemParentMaterialBinding;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial;
import com.ericsson.mitt_mela.module.material_data.entity.Material;
import com.ericsson.mitt_mela.module.material_data.listener.OnClickCallback;
import com.ericsson.mitt_mela.util.ConstantUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MaterialViewAdapter extends BaseExpandableListAdapter {

    private List<Material> materialList = new ArrayList<>();
    private ExpandableListView expandableListView;
    private Context mContext;
    private User user;

    private String site_id;
    /**
     * Only passed into each child binding; the adapter itself never reads it.
     */
    private String radio_cluster;

    public MaterialViewAdapter(ExpandableListView expandableListView, Context mContext, User user, String site_id, String radio_cluster) {
        this.expandableListView = expandableListView;
        this.mContext = mContext;
        this.user = user;
        this.site_id = site_id;
        this.radio_cluster = radio_cluster;
    }

    /**
     * Keeps the caller's list rather than a copy, so focus-loss edits show up in the caller's
     * ChildMaterial objects; a null list makes getGroupCount throw.
     */
    public void setMaterialList(List<Material> materialList) {
        this.materialList = materialList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return materialList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Needs a non-null getChildMaterials list for every group.
        return materialList.get(groupPosition).getChildMaterials().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return materialList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return materialList.get(groupPosition).getChildMaterials().get(childPosition);
    }



    /**
     * The id follows the group object, so when a new or reordered list is set, only the groups
     * that are still in it stay expanded, at their new positions.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return System.identityHashCode(getGroup(groupPosition));
    }

    /**
     * The id follows the child object, so ids do not repeat between groups.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return System.identityHashCode(getChild(groupPosition, childPosition));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemParentMaterialBinding binding;

        if (convertView == null) {
            LayoutInflater layoutInflater = Objects.requireNonNull((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_parent_material, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (ItemParentMaterialBinding) convertView.getTag();
        }

        // The comparison ignores case, and getCu_name must not be null or every header bind
        // throws.
        if (user.getCu_name().equalsIgnoreCase(ConstantUtil.CU_ALBANIA)){
            binding.tvHandlingUnit.setText(materialList.get(groupPosition).getMaterial_name());

            binding.materialType.setVisibility(View.VISIBLE);
            // Only this exact procurement type, ignoring case, is labelled additional. Any other
            // value, even a differently worded one, shows as main material, and a null type
            // throws.
            if( materialList.get(groupPosition).getProcurement_type().equalsIgnoreCase("Add Cluster materials Ericsson")){
                binding.materialType.setText("ADDITIONAL MATERIAL");
            } else {
                binding.materialType.setText("MAIN MATERIAL");
            }
        } else {
            binding.tvHandlingUnit.setText(materialList.get(groupPosition).getHandling_unit());
            binding.materialType.setVisibility(View.GONE);
        }

        binding.setMaterial(materialList.get(groupPosition));

        // Set again on each call so the toggle uses the row's current group position.
        binding.layoutParent.setOnClickListener(v -> {
            if (expandableListView.isGroupExpanded(groupPosition)) {
                expandableListView.collapseGroup(groupPosition);
            } else {
                expandableListView.expandGroup(groupPosition);
            }
        });

        // The tag set here is what the else branch above reads back when the row is recycled.
        convertView.setTag(binding);

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemChildMaterialBinding binding;

        if (convertView == null) {
            LayoutInflater layoutInflater = Objects.requireNonNull((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_child_material, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (ItemChildMaterialBinding) convertView.getTag();
        }

        // Each shared value is pushed into the layout again on every bind, because a recycled
        // child row still carries the previous child's values.
        binding.setCallback(new OnClickCallback());
        binding.setChildMaterial(materialList.get(groupPosition).getChildMaterials().get(childPosition));
        binding.setSiteId(site_id);
        binding.setShiptoId(user.getShipto_id());
        binding.setRadioCluster(radio_cluster);
        binding.setChildPosition(childPosition);
        binding.setParentPosition(groupPosition);

        // The branch decides which serial field is live. On the CU_ALBANIA path the first field is
        // disabled and the second stores into sn_on_site; otherwise the first is enabled and
        // stores into SN. For example, a CU_ALBANIA user typing a serial in child 2 of group 0
        // sets sn_on_site on that child when the field loses focus.
        if (user.getCu_name().equalsIgnoreCase(ConstantUtil.CU_ALBANIA)){
            binding.titleMaterialName.setText("Handling Unit");
            binding.tvMaterialName.setText(materialList.get(groupPosition).getChildMaterials().get(childPosition).getHandling_unit());

            binding.layoutQtyOnSite.setVisibility(View.VISIBLE);
            binding.layoutSerialNumberOnSite.setVisibility(View.VISIBLE);

            binding.tvCapturedSerialNumber.setTag(childPosition);
            // Disabled here so only the second serial field can be edited on this path.
            binding.tvCapturedSerialNumber.setEnabled(false);

            binding.tvCapturedSerialNumber2.setTag(childPosition);
            // The listener reads the child index from the view tag set just above and the group
            // position from the current bind, so a recycled field writes to the child it now
            // shows.
            binding.tvCapturedSerialNumber2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if(!hasFocus){
                        int childIndex = (int) view.getTag();
                        String strSerialNumber = binding.tvCapturedSerialNumber2.getText().toString().trim();

                        ChildMaterial childMaterial = materialList.get(groupPosition).getChildMaterials().get(childIndex);
                        childMaterial.setSn_on_site(strSerialNumber);
                    }
                }
            });

            binding.btnScan.setVisibility(View.GONE);
        } else {
            binding.titleMaterialName.setText("Material Name");
            binding.tvMaterialName.setText(materialList.get(groupPosition).getChildMaterials().get(childPosition).getMaterial_name());
            binding.layoutQtyOnSite.setVisibility(View.VISIBLE);

            binding.layoutQtyOnSite.setVisibility(View.GONE);
            binding.layoutSerialNumberOnSite.setVisibility(View.GONE);

            binding.tvCapturedSerialNumber.setEnabled(true);
            binding.tvCapturedSerialNumber.setTag(childPosition);
            binding.tvCapturedSerialNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if(!hasFocus){
                        int childIndex = (int) view.getTag();
                        String strSN = binding.tvCapturedSerialNumber.getText().toString().trim();

                        ChildMaterial childMaterial = materialList.get(groupPosition).getChildMaterials().get(childIndex);
                        childMaterial.setSN(strSN);
                    }
                }
            });

            // The scan button is shown only on this path and is hidden on the CU_ALBANIA one.
            binding.btnScan.setVisibility(View.VISIBLE);
        }

        // The quantity listener is attached on both paths, though its layout is visible only on
        // the CU_ALBANIA path. Like the serial fields, it saves trimmed text only when focus is
        // lost.
        binding.etQtyOnSite.setTag(childPosition);
        binding.etQtyOnSite.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(!hasFocus){
                    int childIndex = (int) view.getTag();
                    String strQtyOnSite = binding.etQtyOnSite.getText().toString().trim();

                    ChildMaterial childMaterial = materialList.get(groupPosition).getChildMaterials().get(childIndex);
                    childMaterial.setQuantity_on_site(strQtyOnSite);
                }
            }
        });

        convertView.setTag(binding);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable here, unlike in the 3PP adapter, so the list view can report
        // taps on child rows.
        return true;
    }

}
