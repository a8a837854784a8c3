/*
 * Holds the parsed JSON shapes for the ways to pay within one pay type: Bank accounts for offline
 * transfer and online Channels. Both are built only by PayConfig, since their constructors are
 * package-private, from one JSON object each. Every field is read with optString, so a missing key
 * becomes an empty string rather than an exception. Channel keeps amounts and rate as text and
 * leaves any parsing to whoever reads them.
 */
package fall.out.bbb.module.pay.model;

import org.json.JSONObject;

/**
 * The ways to pay within a pay type: online channels, and the banks of an offline transfer.
 */
public final class PayChannelInfo {

    /**
     * Never instantiated; the class only groups the two nested types.
     */
    private PayChannelInfo() {
    }

    /** A bank account that takes offline transfers. */
    public static class Bank {
        public String bankCode;
        public String bankName;
        public String cardNo;
        public String owner;

        /**
         * json must be non-null, because optString is called on it directly. Each absent key
         * leaves its field as "".
         */
        Bank(JSONObject json) {
            bankCode = json.optString("bankCode");
            bankName = json.optString("bankName");
            cardNo = json.optString("cardNo");
            owner = json.optString("owner");
        }
    }

    /**
     * An online channel. Its pay type (AppPay, QrPay, JumpPay) says how a payment starts; an empty
     * or zero min or max money leaves that side of the amount open.
     */
    public static class Channel {
        private final String channelId;
        private final String name;
        private final String payType;
        private final String bankCode;
        private final String min_money;
        private final String max_money;
        private final String rate;
        private final String marks;

        /**
         * Same rule as Bank: json must be non-null, and absent keys give "". The fields are final,
         * so a Channel never changes after parsing.
         */
        Channel(JSONObject json) {
            channelId = json.optString("channelId");
            name = json.optString("name");
            payType = json.optString("payType");
            bankCode = json.optString("bankCode");
            // The raw backend text is kept as is. Empty means open on that side, so a reader must
            // treat "" differently from a real value.
            min_money = json.optString("min_money");
            max_money = json.optString("max_money");
            rate = json.optString("rate");
            marks = json.optString("marks");
        }

        public String getChannelId() {
            return channelId;
        }

        public String getName() {
            return name;
        }

        public String getPayType() {
            return payType;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getMin_money() {
            return min_money;
        }

        public String getMax_money() {
            return max_money;
        }

        /** The fee in percent. */
        public String getRate() {
            return rate;
        }

        public String getMarks() {
            return marks;
        }
    }
}
