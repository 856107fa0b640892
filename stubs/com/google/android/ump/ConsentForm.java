// Stand-in for the User Messaging Platform SDK (com.google.android.ump 2.1+, not served): ConsentForm's listener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
