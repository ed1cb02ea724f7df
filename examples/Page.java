import java.util.Map;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import users.br.ahmed.blocktilted_pkg.blocktilted;

/** Starts the program the way a web page would: inside an applet, with the page's parameters. */
public class Page {
  public static void main(String[] _args) {
    LauncherApplet applet = new LauncherApplet(Map.of("locale", "pt", "eMersionURL", "http://localhost/"));
    JFrame page = new JFrame("Page");
    page.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    page.add(applet);
    page.setSize(574, 443);
    page.setVisible(true);
    new blocktilted(applet);
  }
}
