/*
 * Static helpers that store, read and delete strings in one private shared-preferences file,
 * "student", opened afresh in each call.
 */
package status.rockingrohit.com.statusking.model;

import android.content.Context;
import android.content.SharedPreferences;

public class Utils {

    public static void storeSharedPreference(Context ctx, String key, String value) {
        SharedPreferences sharedPref = ctx.getSharedPreferences("student", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        // commit writes the change to storage before returning.
        editor.commit();

    }

    public static String retrieveSharedPreference(Context ctx, String key) {
        SharedPreferences sharedPref = ctx.getSharedPreferences("student", Context.MODE_PRIVATE);
        // A missing key yields the string "false", not null, so an absent key reads the same as a
        // stored "false".
        String value = sharedPref.getString(key, "false");
        return value;
    }

    public static void removeSharedPreference(Context ctx, String key) {
        SharedPreferences sharedPref = ctx.getSharedPreferences("student", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(key);
        editor.commit();
    }
}
