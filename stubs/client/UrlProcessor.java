// Stand-in for the ads client's click-URL processor, which rewrites an ad's click URL before it opens.
package client;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.V4_2;

public interface UrlProcessor {
    Uri process(Uri uri, Context context, View view, Activity activity) throws V4_2;
}
