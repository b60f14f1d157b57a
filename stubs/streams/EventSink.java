// Stand-in for a stream library's observer: told its handle, each item, an error or the end.
package streams;

import disposables.Cancellable;

public interface EventSink {

    void registerCallback(Cancellable handle);

    void submitItem(Object item);

    void onError(Throwable error);

    void cancelLoad();
}
