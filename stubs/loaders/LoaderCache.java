// Stand-in for the image loader's model cache: a bounded LRU map of models to their keys.
package loaders;

import android.util.LruCache;

public class LoaderCache extends LruCache<Object, Object> {

    public LoaderCache(int maxSize) {
        super(maxSize);
    }
}
