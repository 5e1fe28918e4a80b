package ch.yws.app.lovetester.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class AppHelper {
    private static final AppHelper ourInstance = new AppHelper();

    /**
     * Every call reloads from preferences, which overwrites any in-memory changes that were not
     * yet passed to saveData.
     */
    public static AppHelper getInstance(Activity activity) {
        ourInstance.loadData(activity);
        return ourInstance;
    }

    public int secretLoverRequests;
    public boolean hasInfiniteSecretLoverRequests = false;

    private AppHelper() {
    }

    /**
     * Save the secret lover request state into SharedPreferences.
     * @param activity Parent context.
     */
    public void saveData(Activity activity) {
        // Activity.getPreferences is private to the calling activity's class, so saving and
        // loading must happen from the same activity class.
        SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KS_SECRET_LOVER_REQUESTS, secretLoverRequests);
        editor.putBoolean(KS_HAS_INFINITE_SECRET_LOVER_REQUESTS, hasInfiniteSecretLoverRequests);
        editor.apply();
    }

    /** SharedPreferences keys for the secret lover requests */
    private static final String KS_SECRET_LOVER_REQUESTS = "secret-lover-requests";
    private static final String KS_HAS_INFINITE_SECRET_LOVER_REQUESTS = "has-infinite-secret-lover-requests";

    /**
     * Load the secret lover request state from SharedPreferences.
     * @param activity Parent context.
     */
    private void loadData(Activity activity) {
        SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
        // When nothing has been saved yet, the counts start at 2 requests and no infinite access.
        secretLoverRequests = prefs.getInt(KS_SECRET_LOVER_REQUESTS, 2);   // by default, you have 2 free searches
        hasInfiniteSecretLoverRequests = prefs.getBoolean(KS_HAS_INFINITE_SECRET_LOVER_REQUESTS, false);
    }
}
