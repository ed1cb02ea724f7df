// Stand-in for the drawing library's InteractiveTrace: the last maxpoints points added, each
// joined to the one before when it was added connected.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.opensourcephysics.drawing2d.Drawable;

public class InteractiveTrace implements Drawable {
  public int maxpoints = Integer.MAX_VALUE;
  /** A point equal to the last one is not added. */
  public boolean norepeat;
  public Color color = Color.BLACK;
  public float stroke = 1;
  /** Each point is {x, y, 1 when joined to the one before}. */
  private final LinkedList<double[]> points = new LinkedList<>();

  public synchronized void addPoint(double _x, double _y, boolean _connected) {
    if (norepeat && !points.isEmpty() && points.getLast()[0] == _x && points.getLast()[1] == _y) return;
    points.add(new double[] { _x, _y, _connected ? 1 : 0 });
    while (points.size() > maxpoints) points.removeFirst();
  }

  public synchronized void clear() { points.clear(); }

  public synchronized List<double[]> getPoints() { return new ArrayList<>(points); }

  @Override
  public void draw(Graphics2D _g, AffineTransform _toPixels) {
    _g.setColor(color);
    _g.setStroke(new BasicStroke(stroke, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    double[] before = null;
    for (double[] point : getPoints()) {
      double[] from = before != null && point[2] == 1 ? before : point;
      _g.draw(_toPixels.createTransformedShape(new Line2D.Double(from[0], from[1], point[0], point[1])));
      before = point;
    }
  }
}
