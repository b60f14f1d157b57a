// Stand-in for a state object scoped to an owner, with the view-model lookup it reads from.
package viewmodels;

import owners.StateOwner;

public class ScopedState {

    public final StateOwner owner;
    public final ViewModelLookup viewModels;

    public ScopedState(StateOwner owner, ViewModelLookup viewModels) {
        this.owner = owner;
        this.viewModels = viewModels;
    }
}
