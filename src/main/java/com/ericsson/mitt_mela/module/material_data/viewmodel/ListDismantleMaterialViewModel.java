/*
 * Exposes one site's dismantle material list from ListDismantleMaterialService, with a Factory
 * that carries the user, ship-to and site ids into the constructor.
 */
package com.ericsson.mitt_mela.module.material_data.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.material_data.entity.Material3pp;
import com.ericsson.mitt_mela.module.material_data.service.ListDismantleMaterialService;

import java.util.List;

//ViewModel class for List Dismantle Material Service
public class ListDismantleMaterialViewModel extends AndroidViewModel {
    /**
     * Replaced on every getMaterialList call.
     */
    private LiveData<List<Material3pp>> materialList;
    private Context context;
    private String mShiptoId;
    private String mSiteId;
    private User mUser;

    public ListDismantleMaterialViewModel(Application application, User user, String shiptoId, String siteId){
        super(application);
        mUser = user;
        mShiptoId = shiptoId;
        mSiteId = siteId;
    }

    /**
     * Unlike the lazy getters in the other view models, each call asks the service again and
     * returns its LiveData, so repeated calls start repeated service calls.
     */
    public LiveData<List<Material3pp>> getMaterialList(){
        loadList();
        return materialList;
    }

    private void loadList(){
        materialList = ListDismantleMaterialService.getInstance(getApplication(), mUser).getMaterialList(mShiptoId, mSiteId);
    }

    //Static ViewModelProvider.Factory class for ListDismantleMaterialViewModel initialization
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
         * Creates a {@code ListDismantleMaterialViewModel}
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
            // modelClass is not checked, so asking this factory for any other type gives the
            // caller a ClassCastException.
            return (T) new ListDismantleMaterialViewModel(mApplication, mUser, mShiptoId, mSiteId);

        }
    }
}
