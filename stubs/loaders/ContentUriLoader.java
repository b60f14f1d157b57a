// Stand-in for the image loader's URI loader: content, file and android.resource URIs are
// fetched through the factory; other URIs are not handled.
package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public class ContentUriLoader implements DataLoader {

    private final UriFetcherFactory factory;

    public ContentUriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public DataFetcher load(Object model) {
        if (!(model instanceof Uri)) {
            return null;
        }
        String scheme = ((Uri) model).getScheme();
        if ("content".equals(scheme) || "file".equals(scheme) || "android.resource".equals(scheme)) {
            return factory.openContentFetcher((Uri) model);
        }
        return null;
    }
}
