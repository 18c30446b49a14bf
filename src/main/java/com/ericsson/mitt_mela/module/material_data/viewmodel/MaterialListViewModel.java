/*
 * Holds the material list for one site and radio cluster and records serial numbers scanned on
 * site for its child items. The list comes from MaterialListService on the first getMaterialList
 * call and is edited in place; submitMaterialOnSite sends the current value with the context given
 * to setContext. getSerialNumber refuses an empty scan, then any scan already stored on any child,
 * then stores it on the chosen child within its quantity; which serial field is used depends on
 * the user's customer unit. Each outcome is reported with a toast rather than a return value.
 */
package com.ericsson.mitt_mela.module.material_data.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial;
import com.ericsson.mitt_mela.module.material_data.entity.Material;
import com.ericsson.mitt_mela.module.material_data.service.MaterialListService;
import com.ericsson.mitt_mela.util.ConstantUtil;

import java.util.List;

//ViewModel class for Material Service
public class MaterialListViewModel extends AndroidViewModel {
    /**
     * Null until the first getMaterialList; submitMaterialOnSite reads its value, so it needs
     * getMaterialList to have run first.
     */
    private LiveData<List<Material>> materialList;
    private Context context;
    private String mShiptoId;
    private String mSiteId;
    /**
     * Sent to the service only when the list is loaded.
     */
    private String radio_cluster;
    private User mUser;

    public MaterialListViewModel(Application application, User user, String shiptoId, String siteId, String radioCluster){
        super(application);
        mUser = user;
        mShiptoId = shiptoId;
        mSiteId = siteId;
        radio_cluster = radioCluster;
    }

    /**
     * The value is filled later by the service callback, so right after the first call getValue
     * may still be null and getSerialNumber then reports failure.
     */
    public LiveData<List<Material>> getMaterialList(){
        if(materialList == null){
            loadList();
        }
        return materialList;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private void loadList(){
        // getInstance returns the same service while the user is equal, so this load and a later
        // submit share one LiveData.
        materialList = MaterialListService.getInstance(getApplication(), mUser).getMaterialList(mShiptoId, mSiteId, radio_cluster);
    }

    /**
     * Does nothing before a list has arrived; the context must be set first, since the service
     * shows its progress dialog with it and finishes it on success when it is a MaterialActivity.
     */
    public void submitMaterialOnSite() {
        if (materialList.getValue() != null) {
            materialList = MaterialListService.getInstance(getApplication(), mUser).submitMaterialsOnSite(context, materialList.getValue(), mSiteId, mShiptoId);
        }
    }

    public void getSerialNumber(String serialNumber, int groupPosition, int childPosition) {
        boolean serialNumberFound = false;

        if (materialList != null && materialList.getValue() != null) {
            // TextUtils.isEmpty covers both null and "", so an unreadable scan is refused before
            // any lookup.
            if (!TextUtils.isEmpty(serialNumber)) {
                for (Material material : materialList.getValue()) {
                    List<ChildMaterial> childMaterialList = material.getChildMaterials();
                    if (childMaterialList != null) {
                        for (ChildMaterial child : childMaterialList) {
                            // Users whose cu_name matches ConstantUtil.CU_ALBANIA, ignoring case,
                            // keep on-site serials in sn_on_site and all others in SN; the
                            // duplicate check reads only the field that this user's unit writes.
                            if (mUser.getCu_name().equalsIgnoreCase(ConstantUtil.CU_ALBANIA)) {
                                if (child.getSn_on_site() != null) {
                                    String[] serialNumbers = child.getSn_on_site().split("#");
                                    for (String sn : serialNumbers) {
                                        if (sn.equalsIgnoreCase(serialNumber)) {
                                            serialNumberFound = true;
                                            break;
                                        }
                                    }
                                }
                            } else if (child.getSN() != null) {
                                String[] serialNumbers = child.getSN().split("#");
                                for (String sn : serialNumbers) {
                                    if (sn.equalsIgnoreCase(serialNumber)) {
                                        serialNumberFound = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                if (!serialNumberFound) {
                    // With the shown service every parent has a list, possibly empty, so only
                    // childPosition must be checked against its size; an index out of range throws
                    // IndexOutOfBoundsException.
                    List<ChildMaterial> childMaterialList = materialList.getValue().get(groupPosition).getChildMaterials();
                    if (mUser.getCu_name().equalsIgnoreCase(ConstantUtil.CU_ALBANIA)) {
                        String sn = childMaterialList.get(childPosition).getSn_on_site();
                        // Quantity is an int here, and an empty stored value counts as no serial
                        // yet, so it falls to the branch below. For example, quantity 2 with "X1"
                        // stored gives 1 entry, so one more fits; "X1#X2" gives 2 entries, so a
                        // third scan is refused. The scan is appended once.
                        if (sn != null && childMaterialList.get(childPosition).getQuantity() > 1 && !TextUtils.isEmpty(sn)) {
                            String[] serialNumbers = childMaterialList.get(childPosition).getSn_on_site().split("#");
                            if (serialNumbers.length == childMaterialList.get(childPosition).getQuantity()) {
                                Toast.makeText(getApplication(), R.string.exceed_material_qty, Toast.LENGTH_SHORT).show();
                            } else {
                                // The scan is appended after the first stored entry that differs
                                // from it, and the loop stops there.
                                for (String serial : serialNumbers) {
                                    if (serial.equalsIgnoreCase(serialNumber)) {
                                        Toast.makeText(getApplication(), "Cannot insert duplicate serial number", Toast.LENGTH_SHORT).show();
                                    } else {
                                        childMaterialList.get(childPosition).setSn_on_site(sn + "#" + serialNumber);
                                        Toast.makeText(getApplication(), R.string.scan_sr_success, Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                }
                            }
                        } else {
                            // Reached when nothing is stored yet or the quantity is 0 or 1: a
                            // child with any stored serial is full, otherwise the scan becomes its
                            // only serial.
                            if (childMaterialList.get(childPosition).getSn_on_site() != null && !TextUtils.isEmpty(childMaterialList.get(childPosition).getSn_on_site())) {
                                Toast.makeText(getApplication(), R.string.exceed_material_qty, Toast.LENGTH_SHORT).show();
                            } else {
                                childMaterialList.get(childPosition).setSn_on_site(serialNumber);
                                Toast.makeText(getApplication(), R.string.scan_sr_success, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Same rules as above, applied to the SN field.
                        String sn = childMaterialList.get(childPosition).getSN();
                        if (sn != null && childMaterialList.get(childPosition).getQuantity() > 1 && !TextUtils.isEmpty(sn)) {
                            String[] serialNumbers = childMaterialList.get(childPosition).getSN().split("#");
                            // Equal count means full; for example quantity 2 with "S1#S2" stored
                            // refuses a third scan.
                            if (serialNumbers.length == childMaterialList.get(childPosition).getQuantity()) {
                                Toast.makeText(getApplication(), R.string.exceed_material_qty, Toast.LENGTH_SHORT).show();
                            } else {
                                for (String serial : serialNumbers) {
                                    if (serial.equalsIgnoreCase(serialNumber)) {
                                        Toast.makeText(getApplication(), "Cannot insert duplicate serial number", Toast.LENGTH_SHORT).show();
                                    } else {
                                        childMaterialList.get(childPosition).setSN(sn + "#" + serialNumber);
                                        Toast.makeText(getApplication(), R.string.scan_sr_success, Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                }
                            }
                        } else {
                            if (childMaterialList.get(childPosition).getSN() != null && !TextUtils.isEmpty(childMaterialList.get(childPosition).getSN())) {
                                Toast.makeText(getApplication(), R.string.exceed_material_qty, Toast.LENGTH_SHORT).show();
                            } else {
                                childMaterialList.get(childPosition).setSN(serialNumber);
                                Toast.makeText(getApplication(), R.string.scan_sr_success, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    // The scan already sits on some child in this user's serial field, possibly
                    // the chosen one.
                    Toast.makeText(getApplication(), "Cannot insert duplicate serial number", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplication(), "Barcode is not readable. Please try to scan again", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached while no list has loaded yet.
            Toast.makeText(getApplication(), "Failed to update Serial Number. Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    //Static ViewModelProvider.Factory class for MaterialListViewModel initialization
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private Application mApplication;
        private String mShiptoId;
        private String mSiteId;
        private User mUser;
        /**
         * Kept with the other fields so create can pass them on, since ViewModelProvider supplies
         * only the requested class.
         */
        private String radio_cluster;

        /**
         * Creates a {@code MaterialListViewModel}
         *
         * @param application Application reference
         * @param shiptoId shipto id
         * @param siteId site id
         * @param user authenticated User
         * @param radioCluster cluster
         */
        public Factory(Application application, User user, String shiptoId, String siteId, String radioCluster) {
            mApplication = application;
            mShiptoId = shiptoId;
            mSiteId = siteId;
            mUser = user;
            radio_cluster = radioCluster;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is not checked, so asking this factory for any other type gives the
            // caller a ClassCastException.
            return (T) new MaterialListViewModel(mApplication, mUser, mShiptoId, mSiteId, radio_cluster);

        }
    }
}
