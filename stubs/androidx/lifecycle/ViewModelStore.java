// Stand-in for the AndroidX view-model store: view models by key.
package androidx.lifecycle;

import java.util.HashMap;

public final class ViewModelStore {

    private final HashMap<String, ViewModel> models = new HashMap<>();

    /** The model stored under the key, or null. */
    public ViewModel get(String key) {
        return models.get(key);
    }

    /** Stores the model under the key; a model it replaces is cleared. */
    public void put(String key, ViewModel model) {
        ViewModel old = models.put(key, model);
        if (old != null) old.onCleared();
    }
}
