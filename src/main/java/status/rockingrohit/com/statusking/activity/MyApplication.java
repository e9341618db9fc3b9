/*
 * Custom Application that adds nothing beyond the default startup.
 */
package status.rockingrohit.com.statusking.activity;

import android.app.Application;

public class MyApplication  extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
