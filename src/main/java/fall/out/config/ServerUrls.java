/*
 * Global, mutable backend addresses that every request reads at call time, so assigning them
 * redirects the whole app.
 */
package fall.out.config;

/**
 * The backend's addresses. ChannelConfig overwrites them with the build's channel when it is first
 * initialized; until then they are empty.
 */
public final class ServerUrls {
    /** Base of the HTTP API, ending in "/". */
    public static String httpUrl = "";
    /** The chat room's socket. */
    public static String wsUrl = "";
    /**
     * Starts as an empty array, not null.
     */
    public static String[] hostUrls = new String[0];

    private ServerUrls() {
    }
}
