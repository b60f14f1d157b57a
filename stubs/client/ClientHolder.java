// Stand-in for the ads client's singleton registry of shared helpers.
package client;

import util.DisplayUtil;

public final class ClientHolder {
    public static final ClientHolder instance = new ClientHolder();

    public final DisplayUtil displayUtil = new DisplayUtil();
}
