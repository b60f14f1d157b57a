// Stand-in for the AndroidX view-model factory.
package androidx.lifecycle;

public interface J_2 {

    /** Creates a new model of the class. */
    ViewModel create(Class modelClass);
}
