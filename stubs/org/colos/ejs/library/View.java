// Stand-in for the simulation library's View: what a Simulation calls on its view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String _name);
  void update();
  void reset();
}
