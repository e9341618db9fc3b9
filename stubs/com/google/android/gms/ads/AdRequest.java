// Stand-in for the Google Mobile Ads service (not served by any registry here): only the members
// that Status King calls. A request carries nothing, since no ad server is reached.
package com.google.android.gms.ads;

public final class AdRequest {

    /** The code a load ends with here: no ad server can be reached. */
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * Ignores the id; the real builder records it as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
