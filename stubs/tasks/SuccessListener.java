// Stand-in for the Play tasks library's success listener, as the split-install callbacks use it.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
