// Stand-in for the applet that a web page hosts (no browser here runs applets): a panel made with
// the page's parameters, into which the program's main window is moved.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.util.Map;
import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JPanel {
  private final Map<String, String> parameters;

  public LauncherApplet(Map<String, String> _parameters) {
    super(new BorderLayout());
    parameters = _parameters;
  }

  public String getParameter(String _name) { return parameters.get(_name); }

  /** Moves the content of the named window into this panel and hides that window. */
  public void captureWindow(Model _model, String _name) {
    ((ControlFrame) _model._simulation.getView().getElement(_name)).capture(this);
  }
}
