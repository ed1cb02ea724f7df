// Stand-in for the simulation library's ControlDrawingPanel: a DrawingPanel2D showing the area
// from minimumX to maximumX by minimumY to maximumY.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement _child) { panel.addDrawable((Drawable) _child.getObject()); }

  @Override
  protected void apply(String _name, Object _value) {
    switch (_name) {
      case "minimumX" -> panel.minimumX = toDouble(_value);
      case "maximumX" -> panel.maximumX = toDouble(_value);
      case "minimumY" -> panel.minimumY = toDouble(_value);
      case "maximumY" -> panel.maximumY = toDouble(_value);
      case "square" -> panel.square = toBoolean(_value);
      default -> super.apply(_name, _value);
    }
  }
}
