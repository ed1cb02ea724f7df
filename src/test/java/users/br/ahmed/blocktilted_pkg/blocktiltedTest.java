/*
 * Drives a blocktilted model and its view through their Swing controls and checks positions,
 * forces, labels and trace sizes against values worked from the model's equations. Each test
 * builds a fresh model in start() and takes the view from the model's _view field. Clicks, slider
 * moves and mouse events go through onEdt, so they run on the Swing event thread and finish before
 * the assertions. Most tests advance time by calling model._step() directly instead of using the
 * timer; only the play/pause test waits on the timer.
 */
package users.br.ahmed.blocktilted_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.util.Map;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;
import org.junit.Before;
import org.junit.Test;

/** Runs the program as a user would: its window, buttons, sliders and the block dragged with the mouse. */
public class blocktiltedTest {
  /**
   * Tolerance for values that follow exactly from the model's formulas; checks that depend on
   * mouse pixels use looser ones.
   */
  private static final double EPS = 1e-9;
  private blocktilted model;
  private blocktiltedView view;

  @Before
  public void start() throws Exception {
    // Built without an applet; the closing test calls start() again to replace this model.
    model = new blocktilted();
    view = model._view;
  }

  /**
   * invokeAndWait blocks until the action has run, and an exception thrown by the action fails the
   * test.
   */
  private static void onEdt(Runnable _action) throws Exception { SwingUtilities.invokeAndWait(_action); }

  /** Steps the model until the condition holds, at most n times. */
  private void stepUntil(java.util.function.BooleanSupplier _condition, int _n) {
    // The condition is checked before each step, so the model may stop as soon as it holds; with
    // () -> false exactly n steps run.
    for (int i = 0; i < _n && !_condition.getAsBoolean(); i++) model._step();
  }

  /** Drags the block from its centre of mass to the world point (x, y) and releases it. */
  private void drag(double _x, double _y) throws Exception {
    onEdt(() -> {
      // The press lands on the block's centre of mass, so that the particle is grabbed.
      Point2D from = view.DrawingPanel.getTransform().transform(new Point2D.Double(model.x, model.y), null);
      Point2D to = view.DrawingPanel.getTransform().transform(new Point2D.Double(_x, _y), null);
      mouse(MouseEvent.MOUSE_PRESSED, from);
      mouse(MouseEvent.MOUSE_DRAGGED, to);
      mouse(MouseEvent.MOUSE_RELEASED, to);
    });
  }

  private void mouse(int _id, Point2D _at) {
    // Pixel coordinates are rounded, so the dragged world point can be off by up to half a pixel.
    view.DrawingPanel.dispatchEvent(new MouseEvent(view.DrawingPanel, _id, System.currentTimeMillis(), 0,
        (int) Math.round(_at.getX()), (int) Math.round(_at.getY()), 1, false, MouseEvent.BUTTON1));
  }

  private int tracePoints() { return view.Trace.getPoints().size(); }

  @Test
  public void startsWithTheWindowAndTheBlockAtItsInitialTilt() {
    JFrame frame = (JFrame) view.Frame;
    assertTrue(frame.isVisible());
    assertEquals("Frame", frame.getTitle());
    assertEquals(574, frame.getWidth());
    assertEquals(443, frame.getHeight());
    assertEquals(0.3, model.cta, EPS);
    // On its left corner, the centre of mass right of it: the weight turns it back.
    assertEquals(-0.5, model.xn, EPS);
    // With s = 1, w2 = 0.5 and h2 = 1, the centre lies at xn + w2 cos(0.3) - h2 sin(0.3).
    assertEquals(-0.5 + 0.5 * Math.cos(0.3) - Math.sin(0.3), model.x, EPS);
    assertEquals(0.5 * Math.sin(0.3) + Math.cos(0.3), model.y, EPS);
    // a = -m g (0.5 cos 0.3 - sin 0.3) / I, with 0.478 - 0.296 > 0, so a is negative.
    assertTrue(model.a < 0);
    assertEquals(model.x, view.Particle.x, EPS);
    assertEquals(0.3, view.Particle.angle, EPS);
    // The weight arrow is -m g = -0.1 * 9.8.
    assertEquals(-0.98, view.Arrowmg.sizeY, EPS);
    assertEquals(model.NY, view.ArrowN.sizeY, EPS);
    // The floor spans xmax - xmin = 3 - (-3).
    assertEquals(6, view.base.sizex, EPS);
    assertEquals("Rodar", view.playpause.getText());
  }

  @Test
  public void playPauseRunsAndStopsTheSimulation() throws Exception {
    onEdt(() -> view.playpause.doClick());
    assertTrue(model._simulation.isPlaying());
    assertEquals("Pausar", view.playpause.getText());
    assertFalse(view.reset.isEnabled());
    assertFalse(view.Sliderwidth2.isEnabled());
    // Waits up to five seconds of real time for at least 20 timer steps of dt = 0.005.
    long end = System.currentTimeMillis() + 5000;
    while (model.t < 0.1 && System.currentTimeMillis() < end) Thread.sleep(20);
    onEdt(() -> view.playpause.doClick());
    assertTrue(model._simulation.isPaused());
    assertEquals("Rodar", view.playpause.getText());
    assertTrue(view.reset.isEnabled());
    assertTrue(model.t >= 0.1);
    assertTrue(model.cta < 0.3);
    assertTrue(tracePoints() > 1);
  }

  @Test
  public void resetBringsBackTheInitialValuesAndClearsTheTrace() throws Exception {
    onEdt(() -> view.Sliderwidth2.setValue(500));
    // Steps directly and then updates the view, so that the trace has points for reset to clear.
    stepUntil(() -> false, 100);
    onEdt(() -> view.update());
    onEdt(() -> view.reset.doClick());
    assertEquals(1, model.w, EPS);
    assertEquals(0.3, model.cta, EPS);
    assertEquals(0, model.t, EPS);
    // Reset clears the trace and then updates the view once, which adds the single point.
    assertEquals(1, tracePoints());
  }

  @Test
  public void initPutsTheBlockBackAtRestKeepingItsSize() throws Exception {
    onEdt(() -> view.Sliderheight22.setValue(1000));
    stepUntil(() -> false, 100);
    onEdt(() -> view.update());
    onEdt(() -> view.init.doClick());
    // Init restores the tilt, omega and t, but not the size: 1000 on the slider gives h = range =
    // 3.
    assertEquals(3, model.h, EPS);
    assertEquals(0.3, model.cta, EPS);
    assertEquals(0, model.omega, EPS);
    assertEquals(0, model.t, EPS);
    assertEquals(1, tracePoints());
  }

  @Test
  public void sizeSlidersResizeTheBlockAtItsTilt() throws Exception {
    onEdt(() -> view.Sliderwidth2.setValue(500));
    // The slider values used here map 0 to 0.2 and 500 to 1.6 (0.2 + 0.5 * 2.8).
    assertEquals(0.2 + 0.5 * 2.8, model.w, EPS);
    assertEquals(model.w / 2, model.w2, EPS);
    assertEquals(-model.w2, model.xn, EPS);
    assertEquals(0.1 * (model.w * model.w + 4) / 3, model.I, EPS);
    assertEquals(model.xn + model.w2 * Math.cos(0.3) - Math.sin(0.3), model.x, EPS);
    assertEquals(model.w, view.Particle.sizex, EPS);
    onEdt(() -> view.Sliderheight22.setValue(0));
    assertEquals(0.2, model.h, EPS);
    assertEquals(0.1, model.h2, EPS);
    assertEquals(Math.hypot(model.w2, 0.1), model.r, EPS);
    assertEquals(0.3, model.cta, EPS);
  }

  @Test
  public void dragTurnsTheBlockAboutTheCornerOnTheSideOfThePointer() throws Exception {
    // Left of the block: on the left corner, the centre of mass on the line to the pointer.
    drag(-2, 1);
    assertEquals(-0.5, model.xn, EPS);
    // A tolerance of 0.01 absorbs the pixel rounding of the drag.
    assertEquals(Math.atan2(1, -1.5), Math.atan2(model.y, model.x + 0.5), 0.01);
    assertTrue(model.cta > 0);
    // On release, the particle's action stores the dragged tilt as the new initial tilt.
    assertEquals(model.cta, model.cta0, EPS);
    assertEquals(0, model.omega, EPS);
    // Far right and below the floor: on the right corner, on its side at most.
    drag(2.9, -0.4);
    assertEquals(-Math.PI / 2, model.cta, EPS);
    assertEquals(model.cta, model.cta0, EPS);
    assertEquals(model.cta, view.Particle.angle, EPS);
  }

  @Test
  public void landingRocksOnOverTheOtherCornerWithTheRestitution() throws Exception {
    // The centre falls from 0.5 sin 0.3 + cos 0.3 to h2 = 1, about 0.103.
    double drop = 0.5 * Math.sin(0.3) + Math.cos(0.3) - 1;
    // Energy m g drop = ½ I ω² gives about -1.10 rad/s; it is negative because cta decreases.
    double landing = -Math.sqrt(2 * model.m * model.g * drop / model.I);
    // The landing step itself sets cta to 0, so stepping stops on that step.
    stepUntil(() -> model.cta <= 0, 10000);
    assertEquals(0.5 * landing, model.omega2, 0.01 * Math.abs(landing));
    // omega2 is well above the resting threshold m g w2 / I * dt / 2 ≈ 0.0074, so the block lifts
    // its right corner.
    model._step();
    // Now on the right corner.
    assertTrue(model.cta < 0);
    assertEquals(0.5, model.xn, EPS);
    assertTrue(model.a > 0);
  }

  @Test
  public void landingWithNoRestitutionRestsFlat() throws Exception {
    onEdt(() -> view.sliderb2.setValue(0));
    assertEquals(0, model.b, EPS);
    stepUntil(() -> model.cta <= 0, 10000);
    // With cta and omega both 0, _accel(0) is exactly 0, so the block stays flat and no tolerance
    // is needed.
    stepUntil(() -> false, 200);
    assertEquals(0, model.cta, 0);
    assertEquals(0, model.x, EPS);
    assertEquals(0, model.vx, EPS);
    assertEquals(0, model.NX, EPS);
    assertEquals(model.m * model.g, model.NY, EPS);
  }

  @Test
  public void tiltedPastItsCornerItTopplesOntoItsSide() throws Exception {
    // atan2(0.5, -1.5) - atan2(1, 0.5) ≈ 1.71 is capped at pi/2, so the block is already on its
    // side. The 2000 steps check that it stays there.
    drag(-2, 0.5);
    assertTrue(model.cta > Math.atan(model.w / model.h));
    stepUntil(() -> false, 2000);
    assertEquals(Math.PI / 2, model.cta, EPS);
    // On its side, dx = w2 cos(pi/2) - h2 sin(pi/2) ≈ -1 from the left corner at -0.5.
    assertEquals(-0.5 - 1, model.x, EPS);
    assertEquals(model.x, model.xn, EPS);
    assertEquals(0, model.omega, 0);
    assertEquals(0, model.NX, EPS);
    assertEquals(model.m * model.g, model.NY, EPS);
  }

  @Test
  public void closingTheWindowPausesAndUnderTheAuthoringToolKeepsRunning() throws Exception {
    // The property is set only while the model is built. It is cleared in finally so that later
    // tests start without it.
    System.setProperty("osp_ejs", "true");
    try {
      start();
    } finally {
      System.clearProperty("osp_ejs");
    }
    onEdt(() -> view.playpause.doClick());
    // The test expects the close to leave the simulation paused.
    onEdt(() -> ((JFrame) view.Frame).dispatchEvent(new WindowEvent((JFrame) view.Frame, WindowEvent.WINDOW_CLOSING)));
    assertTrue(model._simulation.isPaused());
  }

  @Test
  public void startedFromAPageItRunsInsideTheApplet() throws Exception {
    // The same page parameters that Page passes.
    LauncherApplet applet = new LauncherApplet(Map.of("locale", "pt", "eMersionURL", "http://localhost/"));
    model = new blocktilted(applet);
    // The applet captures the main window's content and hides the window.
    assertFalse(model._view.Frame.isVisible());
    assertSame(applet, SwingUtilities.getAncestorOfClass(LauncherApplet.class, model._view.DrawingPanel));
    assertNotNull(model._simulation.eMersion);
    // The locale comes from the page's "locale" parameter.
    assertEquals("pt", model._simulation.getLocaleItem().getLocale().getLanguage());
  }
}
