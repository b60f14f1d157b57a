// Stand-in for the image loader's factory of fetchers for asset paths.
package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface AssetFetcherSource {

    DataFetcher createAssetFetcher(AssetManager assets, String path);
}
