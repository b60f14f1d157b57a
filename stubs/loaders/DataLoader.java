// Stand-in for the image loader's model loader: the fetcher for a model, or null when the model
// is not one it handles.
package loaders;

import com.bumptech.glide.load.data.DataFetcher;

public interface DataLoader {

    DataFetcher load(Object model);
}
