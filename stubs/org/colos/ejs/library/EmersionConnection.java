// Stand-in for the connection to the eMersion server, which cannot be had here: it keeps the
// address given by the applet's eMersionURL parameter and connects nowhere.
package org.colos.ejs.library;

public class EmersionConnection {
  private final String address;

  public EmersionConnection(LauncherApplet _applet, Simulation _simulation) {
    address = _applet.getParameter("eMersionURL");
  }
}
