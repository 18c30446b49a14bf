/*
 * Feeds an ExpandableListView with 3PP materials: one group row per Material3pp and one child row
 * per ChildMaterial3PP in its getChildMaterials list. Rows are data-bound layouts whose binding is
 * kept in the row view's tag, so a recycled row is rebound without being inflated again. The
 * isCheckMaterial flag, fixed at construction, picks one of two child layouts. One is a read-only
 * detail view; the other is a check view whose quantity and serial fields write what the user
 * types back into the child objects of the list passed to setMaterialList. Group taps expand or
 * collapse the group through the list view the adapter holds.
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
import com.ericsson.mitt_mela.databinding.Item3ppChildMaterialBinding;
import com.ericsson.mitt_mela.databinding.Item3ppParentMaterialBinding;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial3PP;
import com.ericsson.mitt_mela.module.material_data.entity.Material3pp;
import com.ericsson.mitt_mela.module.material_data.listener.OnClickCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DismantleMaterialViewAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty so the counts are zero before setMaterialList is first called.
     */
    private List<Material3pp> materialList = new ArrayList<>();
    private ExpandableListView expandableListView;
    private Context mContext;
    private User user;

    private String site_id;
    /**
     * Set once per adapter. True shows the editable quantity and serial fields; false shows SAP
     * number, type and category.
     */
    private boolean isCheckMaterial;

    public DismantleMaterialViewAdapter(ExpandableListView expandableListView, Context mContext, User user, String site_id, boolean isCheckMaterial) {
        this.expandableListView = expandableListView;
        this.mContext = mContext;
        this.user = user;
        this.site_id = site_id;
        this.isCheckMaterial = isCheckMaterial;
    }

    /**
     * Keeps the caller's list itself, so later field edits land in the caller's ChildMaterial3PP
     * objects. notifyDataSetChanged makes the list view rebind the visible rows. A null list makes
     * getGroupCount throw.
     */
    public void setMaterialList(List<Material3pp> materialList) {
        this.materialList = materialList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return materialList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group needs a non-null getChildMaterials list; a null one throws here as soon as
        // the list view asks for the count.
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
     * The id follows the child object, so ids do not repeat across groups.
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
        Item3ppParentMaterialBinding binding;

        if (convertView == null) {
            // A new row is inflated only when the list view has no row to recycle. attachToParent
            // is false because the list view attaches the row itself.
            LayoutInflater layoutInflater = Objects.requireNonNull((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_3pp_parent_material, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (Item3ppParentMaterialBinding) convertView.getTag();
        }

        binding.setMaterial(materialList.get(groupPosition));

        // The click listener is replaced on every bind, so a recycled header toggles the group at
        // its current position, not the one it was first built for.
        binding.layoutParent.setOnClickListener(v -> {
            if (expandableListView.isGroupExpanded(groupPosition)) {
                expandableListView.collapseGroup(groupPosition);
            } else {
                expandableListView.expandGroup(groupPosition);
            }
        });

        // Storing the binding as the tag is what lets the else branch above recover it when this
        // view comes back as convertView.
        convertView.setTag(binding);

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Item3ppChildMaterialBinding binding;

        if (convertView == null) {
            LayoutInflater layoutInflater = Objects.requireNonNull((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_3pp_child_material, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (Item3ppChildMaterialBinding) convertView.getTag();
        }

        // Every value the child layout binds to is set on each call, because a recycled row still
        // holds the previous child's values.
        binding.setCallback(new OnClickCallback());
        binding.setChildMaterial(materialList.get(groupPosition).getChildMaterials().get(childPosition));
        binding.setSiteId(site_id);
        binding.setShiptoId(user.getShipto_id());
        binding.setChildPosition(childPosition);
        binding.setParentPosition(groupPosition);

        // Both branches explicitly set the visibility of the same eight views, so the row never
        // depends on the state it was recycled in.
        if (isCheckMaterial){
            binding.layoutSapNumber.setVisibility(View.GONE);
            binding.viewSapNumber.setVisibility(View.GONE);
            binding.layoutMatType.setVisibility(View.GONE);
            binding.viewMatType.setVisibility(View.GONE);
            binding.layoutMatCategory.setVisibility(View.GONE);
            binding.viewMatCategory.setVisibility(View.GONE);
            binding.layoutQtyOnSite.setVisibility(View.VISIBLE);

            // The child position is stored in the field's tag, and the listener reads it back when
            // focus leaves, so a recycled field writes to the child it now shows. For example, a
            // row rebound from child 0 to child 3 of group 1 stores its quantity into child 3 of
            // group 1.
            binding.etQtyOnSite.setTag(childPosition);
            binding.etQtyOnSite.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if(!hasFocus){
                        int childIndex = (int) view.getTag();
                        // The value is trimmed and stored only when the field loses focus; text
                        // still in a focused field has not reached the model.
                        String strQtyOnSite = binding.etQtyOnSite.getText().toString().trim();

                        ChildMaterial3PP childMaterial = materialList.get(groupPosition).getChildMaterials().get(childIndex);
                        childMaterial.setQuantity_on_site(strQtyOnSite);
                    }
                }
            });

            binding.layoutSerialNumber.setVisibility(View.VISIBLE);
            binding.tvCapturedSerialNumber.setTag(childPosition);
            binding.tvCapturedSerialNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if(!hasFocus){
                        int childIndex = (int) view.getTag();
                        String strSerialNumber = binding.tvCapturedSerialNumber.getText().toString().trim();

                        ChildMaterial3PP childMaterial = materialList.get(groupPosition).getChildMaterials().get(childIndex);
                        // Serial text follows the same focus-loss rule as quantity and is written
                        // to the same child through setSerial_number.
                        childMaterial.setSerial_number(strSerialNumber);
                    }
                }
            });

        } else {
            binding.layoutSapNumber.setVisibility(View.VISIBLE);
            binding.viewSapNumber.setVisibility(View.VISIBLE);
            binding.layoutMatType.setVisibility(View.VISIBLE);
            binding.viewMatType.setVisibility(View.VISIBLE);
            binding.layoutMatCategory.setVisibility(View.VISIBLE);
            binding.viewMatCategory.setVisibility(View.VISIBLE);
            binding.layoutQtyOnSite.setVisibility(View.GONE);
            binding.layoutSerialNumber.setVisibility(View.GONE);
        }

        convertView.setTag(binding);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report themselves as not selectable, so taps on them do not reach the list
        // view's child click handling.
        return false;
    }

}
