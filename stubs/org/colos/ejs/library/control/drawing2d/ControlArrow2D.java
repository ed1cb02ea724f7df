// Stand-in for the simulation library's ControlArrow2D: an ElementArrow.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement {
  private final ElementArrow arrow;

  public ControlArrow2D() { this(new ElementArrow()); }

  protected ControlArrow2D(ElementArrow _arrow) { arrow = _arrow; }

  @Override
  public Object getObject() { return arrow; }

  @Override
  protected void apply(String _name, Object _value) {
    switch (_name) {
      case "x" -> arrow.x = toDouble(_value);
      case "y" -> arrow.y = toDouble(_value);
      case "sizeX" -> arrow.sizeX = toDouble(_value);
      case "sizeY" -> arrow.sizeY = toDouble(_value);
      case "lineColor" -> arrow.lineColor = toColor(_value);
      case "fillColor" -> arrow.fillColor = toColor(_value);
      case "stroke" -> arrow.stroke = (float) toDouble(_value);
      default -> { }
    }
  }
}
