// Stand-in for the simulation library's ControlFrame: a JFrame. With "exit", closing it runs the
// "onExit" action and ends the program, unless the simulation runs under the authoring tool.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean captured;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent _event) {
        act("onExit");
        if (toBoolean(property("exit")) && !group.getSimulation().isUnderEjs()) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  /** Moves the frame's content into the container and keeps the frame hidden from now on. */
  public void capture(Container _container) {
    captured = true;
    frame.setVisible(false);
    _container.add(frame.getContentPane());
    _container.revalidate();
  }

  @Override
  protected void apply(String _name, Object _value) {
    switch (_name) {
      case "title" -> frame.setTitle(unquote(_value));
      case "location" -> frame.setLocation(toInts(_value)[0], toInts(_value)[1]);
      case "size" -> frame.setSize(toInts(_value)[0], toInts(_value)[1]);
      case "visible" -> frame.setVisible(toBoolean(_value) && !captured);
      default -> super.apply(_name, _value);
    }
  }
}
