// Part of the stand-in for the drawing library: what a DrawingPanel2D paints.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public interface Drawable {
  /** Draws itself; toPixels maps the panel's world coordinates to its pixels. */
  void draw(Graphics2D _g, AffineTransform _toPixels);
}
