/*
 * Holds one site's dismantle material list for a screen and edits serial numbers on it as barcodes
 * are scanned. The list LiveData comes from ListDismantleMaterialService on the first
 * getMaterialList call; submitDismantleMaterial sends the current value and keeps whatever
 * LiveData the service returns. getSerialNumber first rejects a scan already stored on any child,
 * then stores it on the child at the given positions within its dismantled quantity, reporting
 * each outcome by toast. The context set through setContext is what submission passes to the
 * service.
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
import com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial3PP;
import com.ericsson.mitt_mela.module.material_data.entity.Material3pp;
import com.ericsson.mitt_mela.module.material_data.service.ListDismantleMaterialService;
import com.ericsson.mitt_mela.util.ConstantUtil;

import java.util.List;

//ViewModel class for Check Dismantle Material Service
public class CheckDismantleMaterialViewModel extends AndroidViewModel {
    /**
     * Null until the first getMaterialList, and submitDismantleMaterial reads its value, so
     * getMaterialList must run before a submit.
     */
    private LiveData<List<Material3pp>> materialList;
    /**
     * Null until setContext is called; only submission reads it.
     */
    private Context context;
    private String mShiptoId;
    private String mSiteId;
    private User mUser;

    public CheckDismantleMaterialViewModel(Application application, User user, String shiptoId, String siteId){
        super(application);
        mUser = user;
        mShiptoId = shiptoId;
        mSiteId = siteId;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Loads once; later calls return the same LiveData without asking the service again.
     */
    public LiveData<List<Material3pp>> getMaterialList(){
        if(materialList == null){
            loadList();
        }
        return materialList;
    }

    /**
     * Replaces the held list, so a later getMaterialList returns this one instead of loading.
     */
    public void setMaterialList(LiveData<List<Material3pp>> materialList) {
        this.materialList = materialList;
    }

    private void loadList(){
        materialList = ListDismantleMaterialService.getInstance(getApplication(), mUser).getMaterialList(mShiptoId, mSiteId);
    }

    /**
     * Does nothing until a value has arrived. The returned LiveData replaces the field, and
     * observers attached to the previous one are not moved over.
     */
    public void submitDismantleMaterial(){
        if (materialList.getValue() != null) {
            materialList = ListDismantleMaterialService.getInstance(getApplication(), mUser).submitDismantleMaterial(context, materialList.getValue(), mSiteId);
        }
    }

    /**
     * Returns nothing; groupPosition indexes the parent in the list and childPosition the child
     * within it, and both must be in range or get throws IndexOutOfBoundsException.
     */
    public void getSerialNumber(String serialNumber, int groupPosition, int childPosition) {
        boolean serialNumberFound = false;

        if (materialList != null && materialList.getValue() != null) {
            for (Material3pp mat : materialList.getValue()) {
                List<ChildMaterial3PP> childMaterial3PPList = mat.getChildMaterials();
                if (childMaterial3PPList != null) {
                    for (ChildMaterial3PP childMat : childMaterial3PPList) {
                        if (childMat.getSerial_number() != null) {
                            // Stored serials are '#'-joined and matched ignoring case, so "abc"
                            // counts as a duplicate of "ABC" on any child of any material; break
                            // leaves only the innermost loop, and the flag settles the result.
                            String[] serialNumbers = childMat.getSerial_number().split("#");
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
                // The chosen parent's child list must be non-null here.
                List<ChildMaterial3PP> childMaterialList = materialList.getValue().get(groupPosition).getChildMaterials();
                // Both branches apply the same rule to serial_number and dismantled_qty.
                if (mUser.getCu_name().equalsIgnoreCase(ConstantUtil.CU_ALBANIA)) {
                    String sn = childMaterialList.get(childPosition).getSerial_number();
                    // When more than one unit is expected, serials are appended until the count of
                    // '#'-separated entries reaches the quantity. For example, quantity 3 with
                    // "A#B#C" gives 3 entries, so a fourth scan is refused. An empty stored value
                    // counts as no serial yet. The scan is appended once.
                    if (sn != null && Integer.parseInt(childMaterialList.get(childPosition).getDismantled_qty()) > 1 && !TextUtils.isEmpty(sn)) {
                        String[] serialNumbers = childMaterialList.get(childPosition).getSerial_number().split("#");
                        if (serialNumbers.length == Integer.parseInt(childMaterialList.get(childPosition).getDismantled_qty())) {
                            Toast.makeText(getApplication(), R.string.exceed_material_qty, Toast.LENGTH_SHORT).show();
                        } else {
                            // The scan is appended after the first stored entry that differs from
                            // it, and the loop stops there.
                            for (String serial : serialNumbers) {
                                if (serial.equalsIgnoreCase(serialNumber)) {
                                    Toast.makeText(getApplication(), "Cannot insert duplicate serial number", Toast.LENGTH_SHORT).show();
                                } else {
                                    childMaterialList.get(childPosition).setSerial_number(sn + "#" + serialNumber);
                                    Toast.makeText(getApplication(), R.string.scan_sr_success, Toast.LENGTH_SHORT).show();
                                    break;
                                }
                            }
                        }
                    } else {
                        // Reached when nothing is stored yet or the quantity is 1 or less: a child
                        // with any stored serial is full, otherwise the scan becomes its only
                        // serial.
                        if (childMaterialList.get(childPosition).getSerial_number() != null && !TextUtils.isEmpty(childMaterialList.get(childPosition).getSerial_number())) {
                            Toast.makeText(getApplication(), R.string.exceed_material_qty, Toast.LENGTH_SHORT).show();
                        } else {
                            childMaterialList.get(childPosition).setSerial_number(serialNumber);
                            Toast.makeText(getApplication(), R.string.scan_sr_success, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    String sn = childMaterialList.get(childPosition).getSerial_number();
                    // Because of the short-circuit, the quantity is parsed only when a serial is
                    // stored, and then it must be a decimal integer or parseInt throws
                    // NumberFormatException.
                    if (sn != null && Integer.parseInt(childMaterialList.get(childPosition).getDismantled_qty()) > 1 && !TextUtils.isEmpty(sn)) {
                        String[] serialNumbers = childMaterialList.get(childPosition).getSerial_number().split("#");
                        if (serialNumbers.length == Integer.parseInt(childMaterialList.get(childPosition).getDismantled_qty())) {
                            Toast.makeText(getApplication(), R.string.exceed_material_qty, Toast.LENGTH_SHORT).show();
                        } else {
                            for (String serial : serialNumbers) {
                                if (serial.equalsIgnoreCase(serialNumber)) {
                                    Toast.makeText(getApplication(), "Cannot insert duplicate serial number", Toast.LENGTH_SHORT).show();
                                } else {
                                    childMaterialList.get(childPosition).setSerial_number(sn + "#" + serialNumber);
                                    Toast.makeText(getApplication(), R.string.scan_sr_success, Toast.LENGTH_SHORT).show();
                                    break;
                                }
                            }
                        }
                    } else {
                        if (childMaterialList.get(childPosition).getSerial_number() != null && !TextUtils.isEmpty(childMaterialList.get(childPosition).getSerial_number())) {
                            Toast.makeText(getApplication(), R.string.exceed_material_qty, Toast.LENGTH_SHORT).show();
                        } else {
                            childMaterialList.get(childPosition).setSerial_number(serialNumber);
                            Toast.makeText(getApplication(), R.string.scan_sr_success, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                // The scan already sits on some child, possibly the chosen one.
                Toast.makeText(getApplication(), "Cannot insert duplicate serial number", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached while no list has loaded yet.
            Toast.makeText(getApplication(), "Failed to update Serial Number. Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    //Static ViewModelProvider.Factory class for CheckDismantleMaterialViewModel initialization
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        /**
         * Kept so create can pass them on, since ViewModelProvider supplies only the requested
         * class.
         */
        private Application mApplication;
        private String mShiptoId;
        private String mSiteId;
        private User mUser;

        /**
         * Creates a {@code CheckDismantleMaterialViewModel}
         *
         * @param application Application reference
         * @param shiptoId shipto id
         * @param siteId site id
         * @param user authenticated User
         */
        public Factory(Application application, User user, String shiptoId, String siteId) {
            mApplication = application;
            mShiptoId = shiptoId;
            mSiteId = siteId;
            mUser = user;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is not checked and the cast is unchecked, so this factory must only be
            // asked for CheckDismantleMaterialViewModel; any other type gives the caller a
            // ClassCastException.
            return (T) new CheckDismantleMaterialViewModel(mApplication, mUser, mShiptoId, mSiteId);
        }
    }
}
