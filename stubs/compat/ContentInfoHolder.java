// Stand-in for the compat holder of a committed content item (its URI, description and link)
// on releases without the platform's InputContentInfo.
package compat;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoHolder {

    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public ContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
