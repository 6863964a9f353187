package com.app.utils;

import android.os.AsyncTask;

import java.util.HashMap;

/**
 * Runs fetch off the UI thread; only the first url is used, and the task always returns null.
 */
public final class DataLoadTask extends AsyncTask {
    public final AdManager adManager;

    public DataLoadTask(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // The caller must pass a non-empty String array, or urls[0] fails.
        String[] urls = (String[]) params;
        HashMap hashMap = new HashMap();
        this.adManager.serverRequest.fetch(urls[0], hashMap);
        return null;
    }
}
