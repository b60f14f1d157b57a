// Stand-in for the image loader's asset-path fetcher: opens an asset as a stream (kind 0) or a
// file descriptor (other kinds).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.Closeable;
import java.io.IOException;

public class k_2 implements DataFetcher {

    public final AssetManager assets;
    public final String path;
    public final int kind;
    private Closeable data;

    public k_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object loadData() throws IOException {
        data = kind == 0 ? assets.open(path) : assets.openFd(path);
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
