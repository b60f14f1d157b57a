// Stand-in for the compat wrapper of the platform's committed content item (API 25+); nothing here
// reads the item back.
package content;

import android.content.ClipDescription;
import android.net.Uri;

public class PlatformContentInfo {

    /**
     * The arguments are dropped; the compat wrapper builds a platform InputContentInfo from them.
     */
    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
