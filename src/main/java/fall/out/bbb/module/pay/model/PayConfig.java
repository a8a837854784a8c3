/*
 * Parses the backend's pay-type array into Type objects, each collecting its Channels and Banks.
 * All parsing happens once in the constructor. getAvailablePayDomains only filters that list, and
 * it builds a new list on every call, so changing the result leaves the config untouched.
 */
package fall.out.bbb.module.pay.model;

import fall.out.bbb.module.pay.model.PayChannelInfo.Bank;
import fall.out.bbb.module.pay.model.PayChannelInfo.Channel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay types the backend offers, each with its channels and offline banks.
 */
public class PayConfig {
    private final List<Type> types = new ArrayList<>();

    /** A pay type, such as WeChat or a bank transfer. */
    public static class Type {
        public String name;
        public final ArrayList<Channel> channels = new ArrayList<>();
        public final ArrayList<Bank> banks = new ArrayList<>();
    }

    /** The backend's list of types; null gives none. */
    public PayConfig(JSONArray types) {
        // The null check sits in the loop condition, so a null array simply yields zero types.
        // Every element must be a JSON object, because json is used without a check.
        for (int i = 0; types != null && i < types.length(); i++) {
            JSONObject json = types.optJSONObject(i);
            Type type = new Type();
            type.name = json.optString("name");
            JSONArray channels = json.optJSONArray("channels");
            // A type with no "channels" or "banks" array keeps an empty list, never a null one.
            for (int j = 0; channels != null && j < channels.length(); j++) {
                type.channels.add(new Channel(channels.optJSONObject(j)));
            }
            JSONArray banks = json.optJSONArray("banks");
            for (int j = 0; banks != null && j < banks.length(); j++) {
                type.banks.add(new Bank(banks.optJSONObject(j)));
            }
            this.types.add(type);
        }
    }

    /** The types that have at least one way to pay. */
    public List<Type> getAvailablePayDomains() {
        List<Type> available = new ArrayList<>();
        for (Type type : types) {
            // A type with only banks still counts. For example, 0 channels and 1 bank is kept,
            // while 0 and 0 is dropped.
            if (!type.channels.isEmpty() || !type.banks.isEmpty()) {
                available.add(type);
            }
        }
        return available;
    }
}
