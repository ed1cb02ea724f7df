// Stand-in for the drawing library's DrawingPanel2D: a JPanel that maps minimumX..maximumX by
// minimumY..maximumY to its pixels, y upwards, and paints its elements in the order added.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** One scale for both axes. */
  public boolean square;
  private final List<Drawable> drawables = new ArrayList<>();

  public void addDrawable(Drawable _drawable) { drawables.add(_drawable); }

  /** Maps world coordinates to pixels, the area centred in the panel. */
  public AffineTransform getTransform() {
    double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    double left = (getWidth() - scaleX * (maximumX - minimumX)) / 2, top = (getHeight() - scaleY * (maximumY - minimumY)) / 2;
    return new AffineTransform(scaleX, 0, 0, -scaleY, left - minimumX * scaleX, top + maximumY * scaleY);
  }

  public Point2D toWorld(Point _pixel) {
    try {
      return getTransform().inverseTransform(_pixel, null);
    } catch (NoninvertibleTransformException exc) {
      throw new IllegalStateException(exc);
    }
  }

  @Override
  protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    Graphics2D g = (Graphics2D) _g;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    AffineTransform toPixels = getTransform();
    for (Drawable drawable : drawables) drawable.draw(g, toPixels);
  }
}
