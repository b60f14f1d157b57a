// Stand-in for the ads network log's writer of a request's params object.
package netlog;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonParamsWriter {

    void writeJsonBody(JsonWriter writer) throws IOException;
}
