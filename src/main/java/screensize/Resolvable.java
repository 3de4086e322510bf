/*
 * Single-method contract that turns a LayoutContext into a resolved value of any type.
 */
package screensize;

import layout.LayoutContext;

public interface Resolvable {
   Object resolve(LayoutContext context);
}
