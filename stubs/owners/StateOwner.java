// Stand-in for the saved-state registry owner a scoped state belongs to.
package owners;

public interface StateOwner {
}
