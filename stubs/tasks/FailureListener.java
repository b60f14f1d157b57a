// Stand-in for the Play tasks library's failure listener, as the split-install callbacks use it.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
