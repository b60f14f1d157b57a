// Stand-in for a stream library's disposable handle: cancels the work it stands for.
package disposables;

public interface Cancellable {

    void cancel();
}
