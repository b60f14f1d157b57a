// Stand-in for the split-install library's shared logger.
package install;

import logging.Logger;

public class AppLogs {
    public static final Logger logger = new Logger("SplitCompat");
}
