// Stand-in for the combiner function of a two-source stream; the code only needs it present.
package combine;

public interface PairCombiner {
}
