// Stand-in for the ads network log's configuration singleton.
package netlog;

public final class NetLogConfig {

    public static final NetLogConfig INSTANCE = new NetLogConfig();

    private NetLogConfig() {
    }
}
