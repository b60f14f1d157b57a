// Stand-in for the image loader's factory of fetchers for local (content, file, resource) URIs.
package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {

    DataFetcher openContentFetcher(Uri uri);
}
