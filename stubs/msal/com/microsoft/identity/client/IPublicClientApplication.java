/*
 * Stand-in for the MSAL sign-in library (com.microsoft.identity.client), a sign-in service that is
 * not rebuilt here: only the members that LoginActivity calls.
 */
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface IPublicClientApplication {
    interface ISingleAccountApplicationCreatedListener {
        void onCreated(ISingleAccountPublicClientApplication application);

        void onError(MsalException exception);
    }
}
