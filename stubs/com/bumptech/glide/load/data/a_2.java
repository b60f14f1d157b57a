// Stand-in for the image loader's local-URI fetcher: opens a URI as a stream through the content
// resolver (the kind is always 1, stream, here).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class a_2 implements DataFetcher {

    public final ContentResolver resolver;
    public final Uri uri;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public Object loadData() throws IOException {
        InputStream data = resolver.openInputStream(uri);
        if (data == null) {
            throw new FileNotFoundException("Nothing to open at " + uri);
        }
        return data;
    }
}
