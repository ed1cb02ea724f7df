// Stand-in for the simulation library's ControlButton: a JButton that runs its "action" on a click.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> act("action")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String _name, Object _value) {
    if ("text".equals(_name)) button.setText(unquote(_value));
    else super.apply(_name, _value);
  }
}
