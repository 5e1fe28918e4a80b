/*
 * Supplies boy and girl name lists read from a bundled JSON asset chosen by the device's region,
 * cached in one shared instance. Either getter calls loadNames when its own list is empty, and one
 * load fills both lists. The asset name is names-<code>.json, where the code falls back to "us"
 * when the region is not two letters or not in supportedCountries.
 */
package ch.yws.app.lovetester.helper;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Names {
    private static final Names ourInstance = new Names();
    /**
     * Lowercase region codes for which a region-specific asset is opened; any other region uses
     * the "us" file.
     */
    private String[] supportedCountries = new String[] {
            "al", "am", "at", "az",
            "be", "bg", "by", "ch", "cn", "cr", "cz",
            "de", "dk",
            "ea", "ee", "es",
            "fi", "fr",
            "gb", "ge", "gr",
            "hr", "hu",
            "ie", "il", "in", "is", "it",
            "jp",
            "kr", "kz",
            "lt", "lu", "lv",
            "md", "me", "mk", "mt",
            "nl", "no",
            "pl", "pt",
            "ro", "rs", "ru",
            "sa", "se", "si", "sk",
            "tr", "ua", "us", "vn",
            "xk"
    };

    private ArrayList<String> boyNames = new ArrayList<>();
    private ArrayList<String> girlNames = new ArrayList<>();

    public static Names getInstance() {
        return ourInstance;
    }

    public ArrayList<String> getBoyNames(Context context) {
        // An empty list counts as not loaded, so if the asset holds no entries of this gender or
        // the load failed, each call reads the file again.
        if (boyNames.size() == 0) {
            loadNames(context);
        }
        return boyNames;
    }

    public ArrayList<String> getGirlNames(Context context) {
        if (girlNames.size() == 0) {
            loadNames(context);
        }
        return girlNames;
    }

    private Names() {
    }

    private String getCountryCode() {
        String country = Locale.getDefault().getCountry();

        if (country == null || country.length() != 2)
            return "us";

        // Locale regions are uppercase, so "DE" becomes "de" to match this list and the asset name
        // names-de.json.
        country = country.toLowerCase();

        if (!Arrays.asList(supportedCountries).contains(country))
            return "us";

        return country;
    }

    private void loadNames(Context context) {
        try {
            InputStream is = context.getAssets().open("names-" + getCountryCode() + ".json");

            int sizeJson = is.available();
            byte[] bufferJson = new byte[sizeJson];
            is.read(bufferJson);
            is.close();

            String loadedJson = new String(bufferJson, "UTF-8");
            // New lists per load, so a reload replaces earlier results instead of appending
            // duplicates.
            boyNames = new ArrayList<>();
            girlNames = new ArrayList<>();

            JSONArray names = new JSONArray(loadedJson);

            for (int i = 0; i < names.length(); i++) {
                JSONObject singleName = names.getJSONObject(i);
                String name = singleName.getString("name");
                String gender = singleName.getString("gender");

                // Only "m" in either case goes to boys; any other gender value goes to girls.
                if (gender.toLowerCase().equals("m")) {
                    boyNames.add(name);
                } else {
                    girlNames.add(name);
                }

            }

        } catch (IOException e) {
            // Failures are only printed, so the getters return whatever lists exist at that point,
            // possibly empty or partly filled.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
