// Stand-in for the simulation library's EjsControl: the base of a view. It keeps a table of named
// values shared with the model, the view's elements, and the actions that controls run.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new LinkedHashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Simulation simulation;
  boolean updateSimulation = true;

  public EjsControl(Simulation _simulation, String _name, java.awt.Frame _frame) { simulation = _simulation; }

  public Simulation getSimulation() { return simulation; }

  public abstract void propagateValues();

  public abstract void blockVariable(String _name);

  public abstract void read(String _name);

  public void setValue(String _name, Object _value) { values.put(_name, _value); }

  public double getDouble(String _name) { return ((Number) values.get(_name)).doubleValue(); }

  public int getInt(String _name) { return ((Number) values.get(_name)).intValue(); }

  public String getString(String _name) { return (String) values.get(_name); }

  /** Names an object whose methods actions and %...% values call, as in "_model.method()". */
  public void addTarget(String _name, Object _target) { targets.put(_name, _target); }

  /** The action runs when a control changes the variable. */
  public void addListener(String _variable, String _action) { listeners.put(_variable, _action); }

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.group = this;
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) { return elements.get(_name); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  /** Clears what the elements accumulated, such as trace points. */
  public void initialize() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void reset() { initialize(); }

  /** While false, the elements' second actions are held back. */
  public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }

  public void setUserCodebase(URL _codebase) { }

  public void addElementsMenuEntries() { }

  /** Reads the variable's value into the model. */
  public void apply(String _variable) { read(_variable); }

  /** A control changed the variable. */
  void variableChanged(String _variable, Object _value) {
    values.put(_variable, _value);
    blockVariable(_variable);
    if (listeners.containsKey(_variable)) invoke(listeners.get(_variable));
  }

  /** The value of a variable, or the result of a method such as "_model.method()". */
  Object valueOf(String _bound) { return _bound.endsWith(")") ? invoke(_bound) : values.get(_bound); }

  /** Runs "target.method()", or "method()" / "method(\"argument\")" of this view or a target. */
  Object invoke(String _action) {
    int dot = _action.indexOf('.'), open = _action.indexOf('(');
    String name = _action.substring(dot < open ? dot + 1 : 0, open);
    String argument = _action.substring(open + 1, _action.lastIndexOf(')')).replace("\"", "");
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument };
    List<Object> owners = new ArrayList<>();
    if (dot >= 0 && dot < open) owners.add(targets.get(_action.substring(0, dot)));
    else {
      owners.add(this);
      owners.addAll(targets.values());
    }
    try {
      for (Object owner : owners) {
        for (Method method : owner.getClass().getMethods()) {
          if (method.getName().equals(name) && method.getParameterCount() == arguments.length) return method.invoke(owner, arguments);
        }
      }
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException(_action, exc);
    }
    throw new IllegalArgumentException("No method for " + _action);
  }
}
