// Stand-in for the image loader's URL loader with a model cache: http(s) models become URLs,
// equal models sharing the cached URL, fetched as streams when loaded.
package loaders;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class CachedLoader implements DataLoader {

    public final LoaderCache cache;

    /** kind 1 (the only one used): the fetcher gives the URL's stream. */
    public CachedLoader(LoaderCache cache, int kind) {
        this.cache = cache;
    }

    @Override
    public DataFetcher load(Object model) {
        String text = String.valueOf(model);
        if (!text.startsWith("http://") && !text.startsWith("https://")) {
            return null;
        }
        URL url = (URL) cache.get(text);
        if (url == null) {
            try {
                url = new URL(text);
            } catch (MalformedURLException e) {
                return null;
            }
            cache.put(text, url);
        }
        final URL target = url;
        return new DataFetcher() {
            @Override
            public Object loadData() throws IOException {
                // The stream comes straight from URL.openStream, without the timeouts and redirect
                // limit that Glide's HTTP fetcher applies.
                return target.openStream();
            }
        };
    }
}
