// Stand-in for the image loader's registry: builds the loader registered for a model class and
// a data class.
package loaders;

import java.util.HashMap;
import java.util.Map;

public class LoaderRegistry {

    private final Map<String, LoaderFactory> factories = new HashMap<>();

    public void register(Class modelClass, Class dataClass, LoaderFactory factory) {
        // Replaces any earlier factory for the pair; Glide keeps all of them and combines several
        // matches.
        factories.put(modelClass.getName() + "->" + dataClass.getName(), factory);
    }

    /** The registered factory's loader; IllegalStateException when none is registered. */
    public DataLoader build(Class modelClass, Class dataClass) {
        LoaderFactory factory = factories.get(modelClass.getName() + "->" + dataClass.getName());
        if (factory == null) {
            throw new IllegalStateException("No loader for " + modelClass + " to " + dataClass);
        }
        return factory.createLoader(this);
    }
}
