// Stand-in for the image loader's data fetcher: opens the data on demand.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface DataFetcher {

    /**
     * Returns the data directly, where Glide's fetcher hands it to a callback.
     */
    Object loadData() throws IOException;
}
