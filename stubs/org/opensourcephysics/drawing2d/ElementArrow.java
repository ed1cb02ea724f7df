// Stand-in for the drawing library's ElementArrow: an arrow from (x, y) along (sizeX, sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class ElementArrow implements Drawable {
  public double x, y, sizeX, sizeY;
  public Color lineColor = Color.BLACK, fillColor = Color.BLACK;
  public float stroke = 1;

  @Override
  public void draw(Graphics2D _g, AffineTransform _toPixels) {
    Point2D tail = _toPixels.transform(new Point2D.Double(x, y), null);
    Point2D tip = _toPixels.transform(new Point2D.Double(x + sizeX, y + sizeY), null);
    double length = tail.distance(tip);
    if (length == 0) return;
    double head = Math.min(10, length / 2);
    double ux = (tip.getX() - tail.getX()) / length, uy = (tip.getY() - tail.getY()) / length;
    Path2D.Double triangle = new Path2D.Double();
    triangle.moveTo(tip.getX(), tip.getY());
    triangle.lineTo(tip.getX() - head * ux - head / 2 * uy, tip.getY() - head * uy + head / 2 * ux);
    triangle.lineTo(tip.getX() - head * ux + head / 2 * uy, tip.getY() - head * uy - head / 2 * ux);
    triangle.closePath();
    _g.setStroke(new BasicStroke(stroke));
    _g.setColor(lineColor);
    _g.draw(new Line2D.Double(tail, tip));
    _g.setColor(fillColor);
    _g.fill(triangle);
  }
}
