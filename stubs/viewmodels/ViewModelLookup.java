// Stand-in for the lifecycle view-model provider: finds a model in the store by key, creating
// it with the factory when the store has none of that class.
package viewmodels;

import androidx.lifecycle.J_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import extras.CreationExtrasDefaults;
import typeinfo.ClassRef;

public class ViewModelLookup {

    public final ViewModelStore store;
    public final J_2 factory;

    public ViewModelLookup(ViewModelStore store, J_2 factory, CreationExtrasDefaults defaultExtras) {
        this.store = store;
        this.factory = factory;
    }

    public ViewModel getViewModel(ClassRef classRef, String key) {
        ViewModel model = store.get(key);
        if (classRef.javaClass.isInstance(model)) {
            return model;
        }
        // The extras are dropped here; the lifecycle provider passes them, with the key, to the
        // factory.
        model = factory.create(classRef.javaClass);
        store.put(key, model);
        return model;
    }
}
