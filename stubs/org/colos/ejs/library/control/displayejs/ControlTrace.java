// Stand-in for the simulation library's ControlTrace: an InteractiveTrace that adds the point
// (x, y) at each update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;
  private boolean connected;

  @Override
  public Object getObject() { return trace; }

  @Override
  public void update() {
    super.update();
    trace.addPoint(x, y, connected);
  }

  @Override
  public void reset() { trace.clear(); }

  @Override
  protected void apply(String _name, Object _value) {
    switch (_name) {
      case "x" -> x = toDouble(_value);
      case "y" -> y = toDouble(_value);
      case "connected" -> connected = toBoolean(_value);
      case "maxpoints" -> trace.maxpoints = (int) toDouble(_value);
      case "norepeat" -> trace.norepeat = toBoolean(_value);
      case "color" -> trace.color = toColor(_value);
      case "stroke" -> trace.stroke = (float) toDouble(_value);
      default -> { }
    }
  }
}
