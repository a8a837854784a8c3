/*
 * Holds one build's channel identity and server endpoints in mutable static fields, and fills them
 * in once, when the class is initialized. The field initializers run first, in textual order, and
 * give every field a default. The static block then switches on the product name from SystemInfo
 * and overwrites a subset of those fields. Each matched branch also assigns ServerUrls.httpUrl,
 * wsUrl and hostUrls, so initializing this class is what moves those endpoints off the values
 * ServerUrls holds on its own. Other code reads the results straight from the fields, and nothing
 * here recomputes them later.
 */
package fall.out.config;

import fall.out.app.util.SystemInfo;

/**
 * All state is static, so every reader in the process shares one copy. That copy becomes valid
 * only after the static block below has run, which the JVM does on first use of the class.
 */
public final class ChannelConfig {
    /**
     * Every branch of the switch replaces this value, so the default survives only when the
     * product name matches no case. The appId "6000" is assigned by two different branches, so
     * appId alone does not identify the branch that ran.
     */
    public static String appId = "88888";
    /**
     * Held as a String, not a number. Every branch reassigns it. "248" is set by four branches and
     * "142" by two. The branch with appId "6001" assigns this same default, "143", again.
     */
    public static String channelNo = "143";
    /**
     * No branch of the switch assigns this field, so after initialization it holds "1" for every
     * product name.
     */
    public static String platformId = "1";
    /**
     * check.json path
     */
    public static String checkFilePath = "ytest/check_ytest.json";
    /**
     * Every branch reassigns it. In the branch with appId "6086", the name differs from
     * channelKey. In the branch with appId "6108", the name differs from the case label that
     * selected it. So this field can't be taken to equal either the key or the product name.
     */
    public static String channelName = "test";
    /**
     * No branch changes this field, so every product starts with mode 1.
     */
    public static int defaultMode = 1;
    /**
     * No branch overrides this image name, so each product resolves the same file name.
     */
    public static String smzfQrImage = "FOB_SMZF_QR.jpg";
    /**
     * Like the image above, no branch changes this, so the name is shared by every product.
     */
    public static String shareQrImage = "FOB_Share_QR.jpg";
    /**
     * Not touched by the switch, so the value is the same for all builds.
     */
    public static String fromTag = "FROM";
    /**
     * Stays empty for every product except the one branch (appId "6027") that sets it, so readers
     * must accept "".
     */
    public static String subChannel = "";
    /**
     * Empty until a branch sets it. Every branch does, except the one with appId "3000", which
     * leaves it "". Each branch assigns it before checkFilePath, because that path is built from
     * the key's current value.
     */
    public static String channelKey = "";
    /**
     * The switch never touches these, so all products share the same two lookup names. This array
     * is separate from ServerUrls.hostUrls, which the branches do replace.
     */
    public static String[] hostNames = new String[]{"n1.lookup.example", "n2.lookup.example"};
    /**
     * Starts at 2, the same as tierHigh. Branches copy either tierLow or tierHigh into it by
     * value, so changing those two fields afterwards does not move tier. The branch with appId
     * "3000" leaves it at 2.
     */
    public static int tier = 2;
    /**
     * Must stay declared above the static block. Field initializers and static blocks run in
     * textual order, and the branches read 1 here only because this line has already run.
     */
    public static int tierLow = 1;
    /**
     * Same ordering rule as tierLow: the branches copy 2 from here only because this initializer
     * runs before the static block.
     */
    public static int tierHigh = 2;
    /**
     * Three branches set this to true (appIds "6000" with channelNo "142", "3000" and "6003").
     * Every other branch sets false explicitly, so the result does not depend on this default.
     */
    public static boolean testMode = false;


    // Picks the settings for the product name of this build; unknown names keep the defaults above.
    static {
        // The name is read once, into a local. If it is null, the String switch below throws
        // NullPointerException. Inside a static initializer that surfaces as
        // ExceptionInInitializerError, and any later use of the class then fails with
        // NoClassDefFoundError.
        final String channel = SystemInfo.getProductName();
        // A String switch matches with equals, so the match is exact and case-sensitive: a name
        // with different case or extra spaces goes to default. Every case ends in break, so each
        // name applies exactly one branch.
        switch (channel)
        {
            // Each branch follows the same order: name, key, appId, tier, channelNo,
            // checkFilePath, testMode, then the three ServerUrls fields. Here tier takes tierLow,
            // and hostUrls gets two plain-http entries and one https entry.
            case "taojin":
                channelName = "taojin";
                channelKey = "taojin";
                appId = "6025";
                // tierLow is already 1 at this point, so tier becomes 1. A later change to tierLow
                // would not reach this copy.
                tier = tierLow;
                channelNo = "171";
                // The path is the key, a slash, "check_", the key again and ".json". For a key "k"
                // that gives "k/check_k.json". The key must be assigned earlier in the branch, or
                // the path would be built from "" and come out as "/check_.json".
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                // Assigning false here keeps this branch's value fixed even if the field's default
                // above is changed.
                testMode = false;
                // Writing a static field of ServerUrls makes the JVM initialize ServerUrls first.
                // Its own initializer therefore runs before this assignment and cannot overwrite
                // it afterwards.
                ServerUrls.httpUrl = "http://h01.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h01.ws1.example:80/";
                // A new array replaces the old reference instead of filling the existing one, so
                // any code still holding the previous array keeps its old contents. The trailing
                // comma adds no element, so this array has three entries.
                ServerUrls.hostUrls = new String[]{
                        "http://h02.mirror1.example:80/",
                        "http://h02.mirror2.example:80/",
                        "https://h02.mirror3.example:443/",
                };
                // Without break, control would fall into the next case, and that case's values
                // would overwrite everything set here.
                break;
            // The only branch whose channelKey differs from its channelName. The check file path
            // below follows the key, not the name. tier takes tierHigh, giving 2.
            case "databox":
                channelName = "databox";
                channelKey = "baolih";
                appId = "6086";
                tier = tierHigh;
                channelNo = "235";
                // Built from channelKey, so the directory and file name use the key's value, not
                // the channelName assigned above.
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h03.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h03.ws1.example:80/";
                // All three fallback entries use plain http with an explicit port.
                ServerUrls.hostUrls = new String[]{
                        "http://h03.mirror1.example:80/",
                        "http://h03.mirror2.example:80/",
                        "http://h03.mirror3.example:80/",
                };
                break;
            // tier takes tierHigh and ends as 2. The fallback list holds two plain-http entries
            // and one https entry.
            case "zhouji":
                channelName = "zhouji";
                channelKey = "zhouji";
                appId = "6081";
                tier = tierHigh;
                channelNo = "230";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h04.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h04.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h05.mirror1.example:80/",
                        "http://h05.mirror2.example:80/",
                        "https://h05.mirror3.example:443/",
                };
                break;
            // Same template with tierHigh, so tier is 2; the fallbacks are two http entries and
            // one https entry.
            case "xinhaocheng":
                channelName = "xinhaocheng";
                channelKey = "xinhaocheng";
                appId = "6072";
                tier = tierHigh;
                channelNo = "219";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h06.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h06.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h07.mirror1.example:80/",
                        "http://h07.mirror2.example:80/",
                        "https://h07.mirror3.example:443/",
                };
                break;
            // tier takes tierLow (1). Its gateway and socket hosts belong to a different domain
            // group from most branches, and all three fallbacks are plain http.
            case "bitcasino":
                channelName = "bitcasino";
                channelKey = "bitcasino";
                appId = "6096";
                tier = tierLow;
                channelNo = "245";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h08.gw3.example:80/";
                ServerUrls.wsUrl = "ws://h08.ws3.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h09.mirror5.example:80/",
                        "http://h09.mirror6.example:80/",
                        "http://h09.mirror7.example:80/",
                };
                break;
            // tierLow gives tier 1; the fallback list mixes two http entries and one https entry.
            case "fucaiwang":
                channelName = "fucaiwang";
                channelKey = "fucaiwang";
                appId = "6064";
                tier = tierLow;
                channelNo = "211";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h10.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h10.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h11.mirror1.example:80/",
                        "http://h11.mirror2.example:80/",
                        "https://h11.mirror3.example:443/",
                };
                break;
            // tierHigh gives tier 2; the fallback layout is the usual two http entries plus one
            // https entry.
            case "xinshidai":
                channelName = "xinshidai";
                channelKey = "xinshidai";
                appId = "6075";
                tier = tierHigh;
                channelNo = "224";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h12.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h12.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h13.mirror1.example:80/",
                        "http://h13.mirror2.example:80/",
                        "https://h13.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1. Unlike most low-tier branches, all three fallbacks are plain
            // http.
            case "yinghuangerba":
                channelName = "yinghuangerba";
                channelKey = "yinghuangerba";
                appId = "6094";
                tier = tierLow;
                channelNo = "243";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h14.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h14.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h15.mirror1.example:80/",
                        "http://h15.mirror2.example:80/",
                        "http://h15.mirror3.example:80/",
                };
                break;
            // tierLow gives tier 1; fallbacks are two http entries and one https entry.
            case "yunding":
                channelName = "yunding";
                channelKey = "yunding";
                appId = "6023";
                tier = tierLow;
                channelNo = "169";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h16.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h16.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h17.mirror1.example:80/",
                        "http://h17.mirror2.example:80/",
                        "https://h17.mirror3.example:443/",
                };
                break;
            // tierHigh gives tier 2; fallbacks are two http entries and one https entry.
            case "boda":
                channelName = "boda";
                channelKey = "boda";
                appId = "6048";
                tier = tierHigh;
                channelNo = "196";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h18.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h18.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h19.mirror1.example:80/",
                        "http://h19.mirror2.example:80/",
                        "https://h19.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1; fallbacks follow the two-http-one-https layout.
            case "vbacai":
                channelName = "vbacai";
                channelKey = "vbacai";
                appId = "6024";
                tier = tierLow;
                channelNo = "170";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h20.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h20.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h21.mirror1.example:80/",
                        "http://h21.mirror2.example:80/",
                        "https://h21.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1. The missing space before the equals sign on the next line has
            // no effect on the assignment.
            case "bofa":
                channelName= "bofa";
                channelKey = "bofa";
                appId = "6002";
                tier = tierLow;
                channelNo = "144";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h22.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h22.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h23.mirror1.example:80/",
                        "http://h23.mirror2.example:80/",
                        "https://h23.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1; fallbacks are two http entries and one https entry.
            case "lebo":
                channelName = "lebo";
                channelKey = "lebo";
                appId = "6073";
                tier = tierLow;
                channelNo = "220";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h24.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h24.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h25.mirror1.example:80/",
                        "http://h25.mirror2.example:80/",
                        "https://h25.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1. Here the gateway and the fallbacks share the same host prefix.
            case "pcerba":
                channelName = "pcerba";
                channelKey = "pcerba";
                appId = "6082";
                tier = tierLow;
                channelNo = "231";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h26.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h26.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h26.mirror1.example:80/",
                        "http://h26.mirror2.example:80/",
                        "https://h26.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1; fallbacks are two http entries and one https entry.
            case "dilemen":
                channelName = "dilemen";
                channelKey = "dilemen";
                appId = "6032";
                tier = tierLow;
                channelNo = "178";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h27.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h27.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h28.mirror1.example:80/",
                        "http://h28.mirror2.example:80/",
                        "https://h28.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1; fallbacks are two http entries and one https entry.
            case "baliren":
                channelName = "baliren";
                channelKey = "baliren";
                appId = "6031";
                tier = tierLow;
                channelNo = "177";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h29.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h29.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h30.mirror1.example:80/",
                        "http://h30.mirror2.example:80/",
                        "https://h30.mirror3.example:443/",
                };
                break;
            // tierHigh gives tier 2. All three fallbacks are plain http under the gateway's host
            // prefix.
            case "leboeb":
                channelName = "leboeb";
                channelKey = "leboeb";
                appId = "6090";
                tier = tierHigh;
                channelNo = "239";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h31.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h31.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h31.mirror1.example:80/",
                        "http://h31.mirror2.example:80/",
                        "http://h31.mirror3.example:80/",
                };
                break;
            // Besides the usual fields, this is the only branch that sets subChannel. tier is 1
            // from tierLow.
            case "pcyule":
                channelName = "pcyule";
                channelKey = "pcyule";
                appId = "6027";
                tier = tierLow;
                channelNo = "173";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                // Assigned after testMode and before the ServerUrls writes. Its position within
                // the branch does not matter, because nothing in the branch reads it.
                subChannel = "pcyule";
                ServerUrls.httpUrl = "http://h32.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h32.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h33.mirror1.example:80/",
                        "http://h33.mirror2.example:80/",
                        "https://h33.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1. The gateway and fallback entries carry no port, so the http
            // default port applies, while the socket URL names its port explicitly.
            case "niun28":
                channelName = "niun28";
                channelKey = "niun28";
                appId = "6101";
                tier = tierLow;
                channelNo = "250";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h34.gw3.example/";
                ServerUrls.wsUrl = "ws://h34.gw3.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h35.mirror5.example/",
                        "http://h36.mirror6.example/",
                        "http://h37.mirror7.example/",
                };
                break;
            // tierLow gives tier 1. The gateway and the socket share a host but use different
            // ports. The fallback list has four entries, alternating https names with plain-http
            // numeric hosts.
            case "baofu28":
                channelName = "baofu28";
                channelKey = "baofu28";
                appId = "6103";
                tier = tierLow;
                channelNo = "252";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://203.0.113.4:9876/";
                ServerUrls.wsUrl = "ws://203.0.113.4:9875/";
                ServerUrls.hostUrls = new String[]{
                        "https://h38.gw2.example/",
                        "http://203.0.113.5:9876/",
                        "https://h39.mirror4.example/",
                        "http://203.0.113.6:9876/",
                };
                break;
            // tierHigh gives tier 2. The gateway and the socket use the secure schemes https and
            // wss, and the first fallback entry repeats the gateway URL exactly.
            case "baoma28":
                channelName = "baoma28";
                channelKey = "baoma28";
                appId = "6102";
                tier = tierHigh;
                channelNo = "251";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "https://h40.gw2.example/";
                ServerUrls.wsUrl = "wss://h41.ws2.example:443/";
                ServerUrls.hostUrls = new String[]{
                        "https://h40.gw2.example/",
                        "https://h42.mirror4.example/",
                        "http://203.0.113.4:9876/",
                };
                break;
            // tierHigh gives tier 2; fallbacks are two http entries and one https entry.
            case "chuanchengcai":
                channelName = "chuanchengcai";
                channelKey = "chuanchengcai";
                appId = "6026";
                tier = tierHigh;
                channelNo = "172";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h43.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h43.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h44.mirror1.example:80/",
                        "http://h44.mirror2.example:80/",
                        "https://h44.mirror3.example:443/",
                };
                break;
            // tierHigh gives tier 2; fallbacks follow the two-http-one-https layout.
            case "zhongfa":
                channelName = "zhongfa";
                channelKey = "zhongfa";
                appId = "6043";
                tier = tierHigh;
                channelNo = "192";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h45.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h45.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h46.mirror1.example:80/",
                        "http://h46.mirror2.example:80/",
                        "https://h46.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1; fallbacks are two http entries and one https entry.
            case "aicai":
                channelName = "aicai";
                channelKey = "aicai";
                appId = "6039";
                tier = tierLow;
                channelNo = "186";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h47.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h47.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h48.mirror1.example:80/",
                        "http://h48.mirror2.example:80/",
                        "https://h48.mirror3.example:443/",
                };
                break;
            // tierHigh gives tier 2, and all three fallbacks are plain http.
            case "lexinerba":
                channelName = "lexinerba";
                channelKey = "lexinerba";
                appId = "6095";
                tier = tierHigh;
                channelNo = "244";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h49.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h49.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h50.mirror1.example:80/",
                        "http://h50.mirror2.example:80/",
                        "http://h50.mirror3.example:80/",
                };
                break;
            // tierLow gives tier 1; fallbacks are two http entries and one https entry.
            case "kfacai":
                channelName = "kfacai";
                channelKey = "kfacai";
                appId = "6040";
                tier = tierLow;
                channelNo = "187";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h51.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h51.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h52.mirror1.example:80/",
                        "http://h52.mirror2.example:80/",
                        "https://h52.mirror3.example:443/",
                };
                break;
            // tierHigh gives tier 2; fallbacks are two http entries and one https entry.
            case "yongli":
                channelName = "yongli";
                channelKey = "yongli";
                appId = "6011";
                tier = tierHigh;
                channelNo = "153";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h53.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h53.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h54.mirror1.example:80/",
                        "http://h54.mirror2.example:80/",
                        "https://h54.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1. The array's closing brace sits on the last entry's line, which
            // still yields three entries.
            case "guofa":
                channelName = "guofa";
                channelKey = "guofa";
                appId = "6009";
                tier = tierLow;
                channelNo = "151";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h55.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h55.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h56.mirror1.example:80/",
                        "http://h56.mirror2.example:80/",
                        "https://h56.mirror3.example:443/",};
                break;
            // tierHigh gives tier 2, and the fallbacks are all plain http.
            case "boerba":
                channelName = "boerba";
                channelKey = "boerba";
                appId = "6093";
                tier = tierHigh;
                channelNo = "242";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h57.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h57.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h58.mirror1.example:80/",
                        "http://h58.mirror2.example:80/",
                        "http://h58.mirror3.example:80/",
                };
                break;
            // tierLow gives tier 1; fallbacks are two http entries and one https entry.
            case "hcai":
                channelName = "hcai";
                channelKey = "hcai";
                appId = "6044";
                tier = tierLow;
                channelNo = "189";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h59.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h59.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h60.mirror1.example:80/",
                        "http://h60.mirror2.example:80/",
                        "https://h60.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1; fallbacks follow the two-http-one-https layout.
            case "kxmen":
                channelName = "kxmen";
                channelKey = "kxmen";
                appId = "6012";
                tier = tierLow;
                channelNo = "156";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h61.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h61.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h62.mirror1.example:80/",
                        "http://h62.mirror2.example:80/",
                        "https://h62.mirror3.example:443/",
                };
                break;
            // tierHigh gives tier 2; fallbacks are two http entries and one https entry.
            case "jinsha":
                channelName = "jinsha";
                channelKey = "jinsha";
                appId = "6008";
                tier = tierHigh;
                channelNo = "150";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h63.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h63.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h64.mirror1.example:80/",
                        "http://h64.mirror2.example:80/",
                        "https://h64.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1; fallbacks are two http entries and one https entry.
            case "quanminle":
                channelName = "quanminle";
                channelKey = "quanminle";
                appId = "6019";
                tier = tierLow;
                channelNo = "165";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h65.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h65.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h66.mirror1.example:80/",
                        "http://h66.mirror2.example:80/",
                        "https://h66.mirror3.example:443/",
                };
                break;
            // tierHigh gives tier 2; fallbacks are two http entries and one https entry.
            case "shengshi":
                channelName = "shengshi";
                channelKey = "shengshi";
                appId = "6020";
                tier = tierHigh;
                channelNo = "166";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h67.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h67.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h68.mirror1.example:80/",
                        "http://h68.mirror2.example:80/",
                        "https://h68.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1; fallbacks follow the usual two-http-one-https layout.
            case "zhanshen":
                channelName = "zhanshen";
                channelKey = "zhanshen";
                appId = "6016";
                tier = tierLow;
                channelNo = "162";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h69.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h69.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h70.mirror1.example:80/",
                        "http://h70.mirror2.example:80/",
                        "https://h70.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1; fallbacks are two http entries and one https entry.
            case "ddpc":
                channelName = "ddpc";
                channelKey = "ddpc";
                appId = "6017";
                tier = tierLow;
                channelNo = "163";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h71.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h71.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h72.mirror1.example:80/",
                        "http://h72.mirror2.example:80/",
                        "https://h72.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1; fallbacks are two http entries and one https entry.
            case "fenghuang":
                channelName = "fenghuang";
                channelKey = "fenghuang";
                appId = "6018";
                tier = tierLow;
                channelNo = "164";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h73.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h73.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h74.mirror1.example:80/",
                        "http://h74.mirror2.example:80/",
                        "https://h74.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1, and all three fallbacks are plain http.
            case "yinheeb":
                channelName = "yinheeb";
                channelKey = "yinheeb";
                appId = "6091";
                tier = tierLow;
                channelNo = "240";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h75.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h75.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h76.mirror1.example:80/",
                        "http://h76.mirror2.example:80/",
                        "http://h76.mirror3.example:80/",
                };
                break;
            // tierLow gives tier 1. All three fallbacks are plain http and share the gateway's
            // host prefix.
            case "chengxineb":
                channelName = "chengxineb";
                channelKey = "chengxineb";
                appId = "6089";
                tier = tierLow;
                channelNo = "238";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h77.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h77.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h77.mirror1.example:80/",
                        "http://h77.mirror2.example:80/",
                        "http://h77.mirror3.example:80/",
                };
                break;
            // tierHigh gives tier 2. channelNo "248" is also set by three other branches. The
            // gateway and the socket share a host on different ports, and the five fallbacks start
            // with the gateway URL itself.
            case "yingsheng":
                channelName = "yingsheng";
                channelKey = "yingsheng";
                appId = "6106";
                tier = tierHigh;
                channelNo = "248";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://203.0.113.4:9876/";
                ServerUrls.wsUrl = "ws://203.0.113.4:9875/";
                ServerUrls.hostUrls = new String[]{
                        "http://203.0.113.4:9876/",
                        "https://h78.gw2.example/",
                        "http://203.0.113.5:9876/",
                        "https://h79.mirror4.example/",
                        "http://203.0.113.6:9876/",
                };
                break;
            // tierLow gives tier 1, with the same shared channelNo "248". The blank line before
            // the closing brace adds no element, so the list has five entries, the first repeating
            // the gateway.
            case "aomen28":
                channelName = "aomen28";
                channelKey = "aomen28";
                appId = "6107";
                tier = tierLow;
                channelNo = "248";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://203.0.113.1:6688/";
                ServerUrls.wsUrl = "ws://203.0.113.1:6677/";
                ServerUrls.hostUrls = new String[]{
                        "http://203.0.113.1:6688/",
                        "https://h80.gw2.example/",
                        "http://203.0.113.2:6688/",
                        "https://h81.mirror4.example/",
                        "http://203.0.113.3:6688/",

                };
                break;
            // The case label differs from the channelName and channelKey it assigns, so the check
            // path follows the key, not the label. Its gateway, socket and first fallback match
            // the branch with appId "6107".
            case "sx28":
                channelName = "shouxin28";
                channelKey = "shouxin28";
                appId = "6108";
                tier = tierLow;
                channelNo = "248";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://203.0.113.1:6688/";
                ServerUrls.wsUrl = "ws://203.0.113.1:6677/";
                ServerUrls.hostUrls = new String[]{
                        "http://203.0.113.1:6688/",
                        "https://h82.gw2.example/",
                        "http://203.0.113.2:6688/",
                        "https://h83.mirror4.example/",
                        "http://203.0.113.3:6688/",

                };
                break;
            // tierLow gives tier 1; fallbacks are two http entries and one https entry.
            case "bojue":
                channelName = "bojue";
                channelKey = "bojue";
                appId = "6005";
                tier = tierLow;
                channelNo = "146";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h84.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h84.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h85.mirror1.example:80/",
                        "http://h85.mirror2.example:80/",
                        "https://h85.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1. Its channelNo equals the field default "143", so the value
            // alone can't tell this branch from an unmatched name.
            case "lanbo":
                channelName = "lanbo";
                channelKey = "lanbo";
                appId = "6001";
                tier = tierLow;
                channelNo = "143";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h86.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h86.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h87.mirror1.example:80/",
                        "http://h87.mirror2.example:80/",
                        "https://h87.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1. Here the socket URL uses the same host and port as the
            // gateway, unlike the branch with appId "6103", where the ports differ.
            case "cai28":
                channelName = "cai28";
                channelKey = "cai28";
                appId = "6104";
                tier = tierLow;
                channelNo = "253";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://203.0.113.4:9876/";
                ServerUrls.wsUrl = "ws://203.0.113.4:9876/";
                ServerUrls.hostUrls = new String[]{
                        "http://203.0.113.4:9876/",
                        "https://h88.gw2.example/",
                        "http://203.0.113.5:9876/",
                        "https://h89.mirror4.example/",
                        "http://203.0.113.6:9876/",
                };
                break;
            // tierHigh gives tier 2, and the fallbacks are all plain http.
            case "zhanlang":
                channelName = "zhanlang";
                channelKey = "zhanlang";
                appId = "6097";
                tier = tierHigh;
                channelNo = "246";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h90.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h90.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h91.mirror1.example:80/",
                        "http://h91.mirror2.example:80/",
                        "http://h91.mirror3.example:80/",
                };
                break;
            // tierLow gives tier 1 and channelNo is the shared "248". The gateway URL has no
            // explicit port, while the socket URL names one.
            case "xbgj":
                channelName = "xbgj";
                channelKey = "xbgj";
                appId = "6099";
                tier = tierLow;
                channelNo = "248";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h92.gw2.example/";
                ServerUrls.wsUrl = "ws://h92.ws2.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h93.mirror5.example:80/",
                        "http://h93.mirror6.example:80/",
                        "http://h93.mirror7.example:80/",
                };
                break;
            // tierHigh gives tier 2. The gateway, the socket and the fallback hosts follow the
            // same port-less pattern as the branch with appId "6101".
            case "usdz":
                channelName = "usdz";
                channelKey = "usdz";
                appId = "6100";
                tier = tierHigh;
                channelNo = "249";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h94.gw3.example/";
                ServerUrls.wsUrl = "ws://h94.gw3.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h95.mirror5.example/",
                        "http://h95.mirror6.example/",
                        "http://h96.mirror7.example/",
                };
                break;
            // Uses exactly the gateway, socket and fallbacks of the branch with appId "6001", but
            // with tierHigh (2), channelNo "142" and testMode true.
            case "ytest":
                channelName = "ytest";
                channelKey = "ytest";
                appId = "6000";
                tier = tierHigh;
                channelNo = "142";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = true;
                ServerUrls.httpUrl = "http://h86.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h86.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h87.mirror1.example:80/",
                        "http://h87.mirror2.example:80/",
                        "https://h87.mirror3.example:443/",
                };
                break;
            // tierHigh gives tier 2. The socket shares the gateway's host and port, and the first
            // of five fallbacks repeats the gateway.
            case "xinyh":
                channelName = "xinyh";
                channelKey = "xinyh";
                appId = "6105";
                tier = tierHigh;
                channelNo = "254";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://203.0.113.4:9876/";
                ServerUrls.wsUrl = "ws://203.0.113.4:9876/";
                ServerUrls.hostUrls = new String[]{
                        "http://203.0.113.4:9876/",
                        "https://h97.gw2.example/",
                        "http://203.0.113.5:9876/",
                        "https://h98.mirror4.example/",
                        "http://203.0.113.6:9876/",
                };
                break;
            // tierLow gives tier 1; fallbacks are two http entries and one https entry.
            case "baodao":
                channelName = "baodao";
                channelKey = "baodao";
                appId = "6062";
                tier = tierLow;
                channelNo = "209";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h99.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h99.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h100.mirror1.example:80/",
                        "http://h100.mirror2.example:80/",
                        "https://h100.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1. The gateway and the socket use https and wss, while the
            // fallback list still mixes two plain-http entries with one https entry.
            case "huangmayl":
                channelName = "huangmayl";
                channelKey = "huangmayl";
                appId = "6028";
                tier = tierLow;
                channelNo = "174";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "https://h101.gw2.example/";
                ServerUrls.wsUrl = "wss://h101.ws2.example:443/";
                ServerUrls.hostUrls = new String[]{
                        "http://h102.mirror1.example:80/",
                        "http://h102.mirror2.example:80/",
                        "https://h102.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1. All three fallbacks are plain http under the gateway's host
            // prefix.
            case "fugui":
                channelName = "fugui";
                channelKey = "fugui";
                appId = "6083";
                tier = tierLow;
                channelNo = "232";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h103.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h103.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h103.mirror1.example:80/",
                        "http://h103.mirror2.example:80/",
                        "http://h103.mirror3.example:80/",
                };
                break;
            // tierHigh gives tier 2; fallbacks are two http entries and one https entry.
            case "shenzhoucai":
                channelName = "shenzhoucai";
                channelKey = "shenzhoucai";
                appId = "6007";
                tier = tierHigh;
                channelNo = "149";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h104.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h104.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h105.mirror1.example:80/",
                        "http://h105.mirror2.example:80/",
                        "https://h105.mirror3.example:443/",
                };
                break;
            // Shares appId "6000", the gateway and the socket with the testMode branch above, but
            // it has its own channelNo and fallback list, and testMode is false. tier is 2.
            case "mnshow":
                channelName = "mnshow";
                channelKey = "mnshow";
                appId = "6000";
                tier = tierHigh;
                channelNo = "218";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h86.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h86.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h106.mirror1.example:80/",
                        "http://h106.mirror2.example:80/",
                        "https://h106.mirror3.example:443/",
                };
                break;
            // Sets neither channelKey nor tier, so they keep "" and 2. checkFilePath is a literal
            // with no directory, not the key-based pattern. The fallback list has a single entry.
            case "neiwang":
                appId = "3000";
                channelNo = "142";
                checkFilePath = "check_neiwang.json";
                channelName = "neiwang";
                ServerUrls.httpUrl = "http://m.intranet1.example/";
                ServerUrls.wsUrl = "ws://api.intranet2.example:7272/";
                ServerUrls.hostUrls = new String[]{
                        "http://10.10.243.248/",
                };
                // Order inside the branch is irrelevant here: nothing between the assignments
                // reads testMode.
                testMode = true;
                break;
            // One of the three branches that turn testMode on, and the only one of them that uses
            // tierLow, so tier is 1.
            case "caipiao":
                channelName= "caipiao";
                channelKey = "caipiao";
                appId = "6003";
                tier = tierLow;
                channelNo = "145";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = true;
                ServerUrls.httpUrl = "http://h107.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h107.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h108.mirror1.example:80/",
                        "http://h108.mirror2.example:80/",
                        "https://h108.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1; fallbacks are two http entries and one https entry.
            case "wangzhe":
                channelName = "wangzhe";
                channelKey = "wangzhe";
                appId = "6055";
                tier = tierLow;
                channelNo = "202";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h109.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h109.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h110.mirror1.example:80/",
                        "http://h110.mirror2.example:80/",
                        "https://h110.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1; fallbacks are two http entries and one https entry.
            case "yanyu":
                channelName = "yanyu";
                channelKey = "yanyu";
                appId = "6079";
                tier = tierLow;
                channelNo = "228";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h111.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h111.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h112.mirror1.example:80/",
                        "http://h112.mirror2.example:80/",
                        "https://h112.mirror3.example:443/",
                };
                break;
            // tierLow gives tier 1; fallbacks follow the two-http-one-https layout.
            case "leba":
                channelName = "leba";
                channelKey = "leba";
                appId = "6013";
                tier = tierLow;
                channelNo = "158";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h113.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h113.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h114.mirror1.example:80/",
                        "http://h114.mirror2.example:80/",
                        "https://h114.mirror3.example:443/",
                };
                break;
            // tierHigh gives tier 2; fallbacks are two http entries and one https entry.
            case "tongfa":
                channelName = "tongfa";
                channelKey = "tongfa";
                appId = "6078";
                tier = tierHigh;
                channelNo = "227";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h115.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h115.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h116.mirror1.example:80/",
                        "http://h116.mirror2.example:80/",
                        "https://h116.mirror3.example:443/",
                };
                break;
            // tierHigh gives tier 2; fallbacks are two http entries and one https entry, as in
            // most branches.
            case "baoli":
                channelName = "baoli";
                channelKey = "baoli";
                appId = "6004";
                tier = tierHigh;
                channelNo = "147";
                checkFilePath = channelKey+"/check_"+channelKey+".json";
                testMode = false;
                ServerUrls.httpUrl = "http://h117.gw1.example:80/";
                ServerUrls.wsUrl = "ws://h117.ws1.example:80/";
                ServerUrls.hostUrls = new String[]{
                        "http://h118.mirror1.example:80/",
                        "http://h118.mirror2.example:80/",
                        "https://h118.mirror3.example:443/",
                };
                break;
            // Also leaves every ServerUrls field as that class set it. A null name never reaches
            // this label, because the switch throws first.
            default:break;
        }
    }
}
