// Stand-in for the image loader's local-URI fetcher: opens a URI through the content resolver,
// as a stream (kind 1) or a file descriptor (other kinds).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;

public class a_2 implements DataFetcher {

    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;
    private Closeable data;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object loadData() throws IOException {
        data = kind == 1 ? resolver.openInputStream(uri) : resolver.openAssetFileDescriptor(uri, "r");
        if (data == null) {
            throw new FileNotFoundException("Nothing to open at " + uri);
        }
        return data;
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                data.close();
            } catch (IOException ignored) {
            }
        }
    }
}
