// Stand-in for the image loader's asset-path fetcher: opens an asset as a stream (the kind is
// always 0, stream, here).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;

public class k_2 implements DataFetcher {

    public final AssetManager assets;
    public final String path;

    public k_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
    }

    @Override
    public Object loadData() throws IOException {
        return assets.open(path);
    }
}
