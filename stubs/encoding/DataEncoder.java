// Stand-in for the image loader's encoder interface: writes data to a cache file.
package encoding;

import java.io.File;

public interface DataEncoder {

    boolean writeStreamToFile(Object data, File file, EncodeOptions options);
}
