// A stand-in for Google Play services tasks, which a device here does not have.
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
