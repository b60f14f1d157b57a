// Stand-in for the lifecycle library's empty creation extras.
package extras;

public final class CreationExtrasDefaults {

    public static final CreationExtrasDefaults EMPTY = new CreationExtrasDefaults();

    private CreationExtrasDefaults() {
    }
}
