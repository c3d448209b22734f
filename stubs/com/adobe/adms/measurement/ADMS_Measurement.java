// Stand-in for the Adobe mobile analytics library's ADMS_Measurement
// (com.adobe.adms.measurement), written from the app's callers. Analytics is not rebuilt: the
// stand-in records nothing anywhere and sends nothing.
package com.adobe.adms.measurement;

import android.app.Activity;

public class ADMS_Measurement {

    private static final ADMS_Measurement INSTANCE = new ADMS_Measurement();

    private ADMS_Measurement() {
    }

    public static ADMS_Measurement sharedInstance() {
        return INSTANCE;
    }

    public static ADMS_Measurement sharedInstance(Activity activity) {
        return INSTANCE;
    }

    public void configureMeasurement(String reportSuiteIds, String trackingServer) {
    }

    public void startActivity(Activity activity) {
    }

    public void stopActivity() {
    }

    public void clearVars() {
    }

    public void setProp(int index, String value) {
    }

    public void setProducts(String products) {
    }

    public void setPurchaseID(String purchaseId) {
    }

    public void track() {
    }
}
