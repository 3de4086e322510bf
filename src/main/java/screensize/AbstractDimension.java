/*
 * Abstract Resolvable with no body; concrete subclasses must implement resolve.
 */
package screensize;

public abstract class AbstractDimension implements Resolvable {
}
