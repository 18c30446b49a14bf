/*
 * Exposes a site list to the UI as LiveData, fetched through the SiteListService singleton for the
 * user given at construction. The nested Factory exists because this view model needs that user as
 * an extra constructor argument, and a provider can only pass one through a custom factory.
 */
package com.ericsson.mitt_mela.module.site_data.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.site_data.entity.Site;
import com.ericsson.mitt_mela.module.site_data.service.SiteListService;

import java.util.List;

public class SiteListViewModel extends AndroidViewModel {

    private LiveData<List<Site>> siteList;
    private User mUser;

    public SiteListViewModel(Application application, User user) {
        super(application);
        this.mUser = user;
    }

    //Live Data List Getter
    public LiveData<List<Site>> getSiteList() {
        // Runs on every call, not only the first, so siteList always holds whatever the service
        // returned most recently.
        loadList();
        return siteList;
    }

    private void loadList() {
        siteList =  SiteListService.getInstance(getApplication(), mUser).getSiteList();
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private Application mApplication;
        private User mUser;

        public Factory(Application application, User mUser) {
            mApplication = application;
            this.mUser = mUser;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new SiteListViewModel(mApplication, mUser);
        }
    }
}
