/*
 * Callback for a Volley request's outcome: a response string or a VolleyError.
 */
package com.ericsson.mitt_mela.util.volley;

import com.android.volley.VolleyError;

public interface VolleyCallback {
	void onSuccessResponse(String result);
	void onErrorResponse(VolleyError error);
}
