// Stand-in for the simulation library's ControlParticle: an InteractiveParticle. A press inside
// an enabled one and a drag write its x and y and run its "dragaction"; the release runs "action".
package org.colos.ejs.library.control.displayejs;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import javax.swing.event.MouseInputAdapter;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();
  private final MouseInputAdapter mouse = new MouseInputAdapter() {
    private boolean grabbed;

    @Override
    public void mousePressed(MouseEvent _event) { grabbed = particle.enabled && particle.contains(toWorld(_event)); }

    @Override
    public void mouseDragged(MouseEvent _event) {
      if (!grabbed) return;
      Point2D point = toWorld(_event);
      write("x", point.getX());
      write("y", point.getY());
      act("dragaction");
    }

    @Override
    public void mouseReleased(MouseEvent _event) {
      if (grabbed) act("action");
      grabbed = false;
    }
  };

  private static Point2D toWorld(MouseEvent _event) { return ((DrawingPanel2D) _event.getComponent()).toWorld(_event.getPoint()); }

  @Override
  public Object getObject() { return particle; }

  @Override
  protected void apply(String _name, Object _value) {
    switch (_name) {
      case "parent" -> {
        Component panel = (Component) group.getElement((String) _value).getObject();
        panel.addMouseListener(mouse);
        panel.addMouseMotionListener(mouse);
      }
      case "x" -> particle.x = toDouble(_value);
      case "y" -> particle.y = toDouble(_value);
      case "sizex" -> particle.sizex = toDouble(_value);
      case "sizey" -> particle.sizey = toDouble(_value);
      case "angle" -> particle.angle = toDouble(_value);
      case "elementposition" -> particle.north = "NORTH".equals(unquote(_value));
      case "enabled" -> particle.enabled = toBoolean(_value);
      case "color" -> particle.fill = toColor(_value);
      case "secondaryColor" -> particle.edge = toColor(_value);
      case "stroke" -> particle.stroke = (float) toDouble(_value);
      default -> { }
    }
  }
}
