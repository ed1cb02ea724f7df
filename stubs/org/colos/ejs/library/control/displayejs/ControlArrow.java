// Stand-in for the simulation library's ControlArrow: an InteractiveArrow, drawn with "color" and
// its head filled with "secondaryColor".
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlArrow2D {
  public ControlArrow() { super(new InteractiveArrow()); }

  @Override
  protected void apply(String _name, Object _value) {
    switch (_name) {
      case "sizex" -> super.apply("sizeX", _value);
      case "sizey" -> super.apply("sizeY", _value);
      case "color" -> super.apply("lineColor", _value);
      case "secondaryColor" -> super.apply("fillColor", _value);
      default -> super.apply(_name, _value);
    }
  }
}
