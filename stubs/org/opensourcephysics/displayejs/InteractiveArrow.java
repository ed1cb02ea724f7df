// Stand-in for the drawing library's InteractiveArrow: drawn as an ElementArrow.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.ElementArrow;

public class InteractiveArrow extends ElementArrow {
}
