// Stand-in for two image-loader model loaders: asset URIs (file:///android_asset/...) opened
// through an asset fetcher source, and resource ids turned into android.resource URIs for a URI
// loader.
package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public class ResourceBackedLoader implements DataLoader {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    private final AssetManager assets;
    private final AssetFetcherSource assetSource;
    private final Resources resources;
    private final DataLoader uriLoader;

    /** Loads asset URIs; kind 0 is the only one used. */
    public ResourceBackedLoader(AssetManager assets, int kind, AssetFetcherSource assetSource) {
        this.assets = assets;
        this.assetSource = assetSource;
        this.resources = null;
        this.uriLoader = null;
    }

    /** Loads resource ids through the URI loader. */
    public ResourceBackedLoader(Resources resources, DataLoader uriLoader) {
        this.assets = null;
        this.assetSource = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher load(Object model) {
        if (resources != null) {
            if (!(model instanceof Integer)) {
                return null;
            }
            int id = (Integer) model;
            // An unknown id makes these lookups throw Resources.NotFoundException, which escapes
            // here; Glide's resource loader catches it and loads nothing.
            Uri uri = Uri.parse("android.resource://" + resources.getResourcePackageName(id) + "/"
                    + resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
            return uriLoader.load(uri);
        }
        String text = String.valueOf(model);
        if (!text.startsWith(ASSET_PREFIX)) {
            return null;
        }
        return assetSource.createAssetFetcher(assets, text.substring(ASSET_PREFIX.length()));
    }
}
