// Stand-in for the lifecycle holder of an owner and its view-model lookup.
package state;

import owners.StateOwner;

import viewmodels.ViewModelLookup;

public class StateHolder {

    public final StateOwner owner;
    public final ViewModelLookup viewModels;

    public StateHolder(StateOwner owner, ViewModelLookup viewModels) {
        this.owner = owner;
        this.viewModels = viewModels;
    }
}
