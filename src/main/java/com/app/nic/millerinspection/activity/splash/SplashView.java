/*
 * Callbacks through which a presenter fills the splash screen's labels.
 */
package com.app.nic.millerinspection.activity.splash;

public interface SplashView {

    void updateUserNameTextView(String registeredUser);

    void updateAppVersion(String version);
}
