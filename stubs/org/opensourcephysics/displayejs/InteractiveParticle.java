// Stand-in for the drawing library's InteractiveParticle, drawn as a rectangle: sizex by sizey,
// turned by angle about (x, y), which is its centre or, when north, the middle of its top side.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.Drawable;

public class InteractiveParticle implements Drawable {
  public double x, y, sizex, sizey, angle;
  public boolean north, enabled = true;
  public Color fill = Color.BLUE, edge = Color.BLACK;
  public float stroke = 1;

  /** The particle in world coordinates. */
  private Shape getShape() {
    AffineTransform place = AffineTransform.getTranslateInstance(x, y);
    place.rotate(angle);
    return place.createTransformedShape(new Rectangle2D.Double(-sizex / 2, north ? -sizey : -sizey / 2, sizex, sizey));
  }

  public boolean contains(Point2D _point) { return getShape().contains(_point); }

  @Override
  public void draw(Graphics2D _g, AffineTransform _toPixels) {
    Shape shape = _toPixels.createTransformedShape(getShape());
    _g.setColor(fill);
    _g.fill(shape);
    _g.setStroke(new BasicStroke(stroke));
    _g.setColor(edge);
    _g.draw(shape);
  }
}
