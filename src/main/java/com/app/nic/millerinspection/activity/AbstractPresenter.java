package com.app.nic.millerinspection.activity;

import android.content.Context;

/**
 * Common presenter operations: device id, app version and system date/time.
 */

public interface AbstractPresenter {

    /**
     * Each call takes the Context to use, not a stored one.
     */
    public String getDeviceID(Context context);

    public String getVersion(Context context);

    public String getSystemDateTime(Context context);
}
