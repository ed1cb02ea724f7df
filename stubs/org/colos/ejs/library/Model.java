// Stand-in for the simulation library's Model: the base of a program's model, which knows its
// simulation and the applet (if any) it was started with.
package org.colos.ejs.library;

public abstract class Model {
  public Simulation _simulation;
  private final LauncherApplet applet;

  protected Model(LauncherApplet _applet) { applet = _applet; }

  public boolean _isApplet() { return applet != null; }

  public LauncherApplet _getApplet() { return applet; }

  public abstract void _resetModel();

  public abstract void _step();
}
