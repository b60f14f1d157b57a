// Stand-in for the AndroidX view model: state kept in a store until the store is cleared.
package androidx.lifecycle;

public abstract class ViewModel {

    /** Called when the store holding this model is cleared. */
    protected void onCleared() {
    }
}
