/*
 * Small blocking helpers over HttpURLConnection and the connectivity service: checking for an
 * active network, downloading a URL into a file, decoding a remote image into a Bitmap, and
 * testing whether a URL answers with HTTP 200. Each method opens its own connection and
 * disconnects it in a finally block. Failures are reported by a false or null result rather than
 * an exception. Because the calls block, they belong off the main thread, where Android rejects
 * network access.
 */
package com.ericsson.mitt_mela.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class HTTPUtil {

    public static boolean isConnectedToServer() {
        HttpURLConnection urlc = null;
        try {
            urlc = (HttpURLConnection) (new URL("").openConnection());
            urlc.setConnectTimeout(ConstantUtil.CONNECTION_TIMEOUT);
            urlc.connect();
            return true;
        } catch (Exception ex) {
            return false;
        } finally {
            if (urlc != null)
                urlc.disconnect();
        }
    }

    /**
     * A null connectivity service yields false; otherwise this is true only when the active
     * network is connected or connecting.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Copies the response body into fileDest in 1 MB chunks. Returns false after an IOException,
     * which is logged, and a partial file may then remain.
     */
    public static boolean downloadFile(String fileURL, File fileDest) {
        int BUFFER_SIZE = ConstantUtil.MEGABYTE;
        InputStream inputStream = null;
        HttpURLConnection httpConn = null;
        FileOutputStream outputStream = null;

        try {
            URL url = new URL(fileURL);
            httpConn = (HttpURLConnection) url.openConnection();
            httpConn.connect();
            inputStream = httpConn.getInputStream();
            outputStream = new FileOutputStream(fileDest);
            int contentLength = httpConn.getContentLength();
            // A single 1 MB buffer is reused. read returns -1 at end of stream, which ends the
            // loop, and each write copies only the bytes actually read. For example, a 2.5 MB body
            // takes at least three passes, since read may return fewer bytes than the buffer
            // holds.
            byte[] buffer = new byte[BUFFER_SIZE];
            int actualBuffer;
            while ((actualBuffer = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, actualBuffer);
            }
            outputStream.close();
            return true;

        } catch (IOException ex) {
            Log.d("HTTP: Download File -> ", ex.toString());
            ex.printStackTrace();
            return false;
        } finally {
            // Streams are closed here as well, so they are released when an exception skips the
            // close above. Closing the already closed output stream again has no effect.
            try {
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException ignored) {
            }
            if (httpConn != null)
                httpConn.disconnect();
        }
    }

    public static Bitmap getBitmapFromURL(String userPhotoURL) {
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(userPhotoURL);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            // try-with-resources closes the stream before the finally block disconnects.
            // decodeStream returns null for data it cannot decode, so callers get null both in
            // that case and after an IOException.
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (httpURLConnection != null)
                httpURLConnection.disconnect();
        }
        return null;
    }

    public static Boolean goToURL(String urlLink) {
        HttpURLConnection urlc = null;
        try {
            URL url = new URL(urlLink);
            urlc = (HttpURLConnection) url.openConnection();
            urlc.connect();
            // Any other status, such as 404 or 500, gives false, as does an IOException below.
            if (urlc.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            Log.d("HTTP: GO TO URL -> ", e.toString());
            e.printStackTrace();
        } finally {
            if (urlc != null) {
                urlc.disconnect();
            }
        }
        return false;
    }

    private static String httpPostRequest(String url, String baseURL, JSONObject jsonData) {
        return null;
    }
}
