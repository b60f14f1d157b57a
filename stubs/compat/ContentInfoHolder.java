// Stand-in for the compat holder of a committed content item (its URI, description and link) on
// releases without the platform's InputContentInfo; nothing here reads the item back.
package compat;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoHolder {

    /**
     * The arguments are dropped; the AndroidX holder keeps them for its getters.
     */
    public ContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}
