/*
 * Contract the splash screen uses to trigger its login check.
 */
package com.app.nic.millerinspection.activity.splash;

public interface SplashPresenter {

    void onCheckLogin();

    void onCheckInternet();

}
