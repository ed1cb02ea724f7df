// Stand-in for the simulation library's ControlElement: one element of a view, whose properties
// are constants or are bound to a variable ("x", "%label%") or to a method ("%_model.method()%").
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.BoxLayout;
import javax.swing.SwingUtilities;

public abstract class ControlElement {
  protected EjsControl group;
  private final Map<String, String> properties = new HashMap<>();
  private final Map<String, String> bindings = new LinkedHashMap<>();
  /** True while a value is being applied, so that the Swing objects' own events are not taken for a user's. */
  protected boolean applying;

  /** The Swing or drawn object of this element. */
  public abstract Object getObject();

  public ControlElement setProperty(String _name, String _value) {
    properties.put(_name, _value);
    boolean wrapped = _value.length() > 1 && _value.startsWith("%") && _value.endsWith("%");
    String bound = wrapped ? _value.substring(1, _value.length() - 1) : _value;
    if (wrapped || group.values.containsKey(bound)) bindings.put(_name, bound);
    else bindings.remove(_name);
    if ("parent".equals(_name)) group.getElement(_value).addChild(this);
    applyValue(_name, bindings.containsKey(_name) ? group.valueOf(bound) : _value);
    return this;
  }

  /** Gives every bound property its current value. */
  public void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) applyValue(binding.getKey(), group.valueOf(binding.getValue()));
  }

  /** Clears what the element accumulated. */
  public void reset() { }

  private void applyValue(String _name, Object _value) {
    applying = true;
    try {
      apply(_name, _value);
    } finally {
      applying = false;
    }
  }

  /** Applies one property to the object; this one does those common to Swing components. */
  protected void apply(String _name, Object _value) {
    Component component = (Component) getObject();
    switch (_name) {
      case "background" -> component.setBackground(toColor(_value));
      case "foreground" -> component.setForeground(toColor(_value));
      case "font" -> component.setFont(Font.decode(unquote(_value).replace(',', '-')));
      case "enabled" -> component.setEnabled(toBoolean(_value));
      case "layout" -> ((Container) component).setLayout("HBOX".equals(unquote(_value)) ? new BoxLayout((Container) component, BoxLayout.X_AXIS) : new BorderLayout());
      default -> { }
    }
  }

  /** Puts a child's object in this element's, at the child's "position" ("south", "center"). */
  protected void addChild(ControlElement _child) {
    Container container = (Container) getObject();
    String position = _child.properties.get("position");
    container.add((Component) _child.getObject(), position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    SwingUtilities.getRoot(container).validate();
  }

  /** A user changed the value of the property: the variable bound to it takes the value. */
  protected void write(String _property, Object _value) { group.variableChanged(bindings.get(_property), _value); }

  /** Runs the action that the property holds, if any, then the second action. */
  protected void act(String _property) {
    if (properties.containsKey(_property)) group.invoke(properties.get(_property));
    if (group.updateSimulation && properties.containsKey("_ejs_SecondAction_")) group.invoke(properties.get("_ejs_SecondAction_"));
  }

  protected String property(String _name) { return properties.get(_name); }

  protected static String unquote(Object _value) {
    String text = String.valueOf(_value);
    return text.length() > 1 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
  }

  protected static double toDouble(Object _value) {
    return _value instanceof Number ? ((Number) _value).doubleValue() : Double.parseDouble(unquote(_value));
  }

  protected static boolean toBoolean(Object _value) {
    return _value instanceof Boolean ? (Boolean) _value : Boolean.parseBoolean(unquote(_value));
  }

  /** "x,y" or "width,height". */
  protected static int[] toInts(Object _value) {
    String[] parts = unquote(_value).split(",");
    int[] ints = new int[parts.length];
    for (int i = 0; i < parts.length; i++) ints[i] = Integer.parseInt(parts[i].trim());
    return ints;
  }

  /** "r,g,b[,a]" or a colour's name, such as DARKGRAY. */
  protected static Color toColor(Object _value) {
    String text = unquote(_value);
    if (text.contains(",")) {
      int[] rgb = toInts(text);
      return new Color(rgb[0], rgb[1], rgb[2], rgb.length > 3 ? rgb[3] : 255);
    }
    try {
      for (Field field : Color.class.getFields()) {
        if (field.getName().replace("_", "").equalsIgnoreCase(text)) return (Color) field.get(null);
      }
    } catch (IllegalAccessException exc) {
      throw new IllegalStateException(exc);
    }
    throw new IllegalArgumentException("No colour " + text);
  }
}
