package users.br.ahmed.blocktilted_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/**
 * blocktilted is the model of the simulation: a rectangular block, w wide and h high, tilted by
 * cta (counter-clockwise positive) on a floor at y = 0, turning about the bottom corner it stands
 * on, which does not slip: the left one for cta > 0, the right one for cta < 0. Landing flat, it
 * rocks on over the other corner with its angular velocity times b; tilted past atan(w/h), it
 * topples onto its side.
 */
public class blocktilted extends Model {
  public blocktiltedView _view;
  public double range, xmin, xmax, ymin, ymax, t, dt, size, w, h, stroke, w2, h2;
  public int npt;
  public double zero, vx, vy, b, x, y, cta, cta0, r, omega, omega2, m, g, weight, xn, yn, N, I, a, NX, NY;
  public String l_play, l_pause, l_reset, l_init, label, l_step;

  public static void main(String[] _args) { new blocktilted(); }

  public blocktilted() { this(null); }

  /** Starts the program inside the applet of a web page. */
  public blocktilted(LauncherApplet _applet) {
    super(_applet);
    new blocktiltedSimulation(this, null, null, null, false);
    _simulation.initEmersion();
  }

  public void _resetModel() {
    range = 3;
    xmin = -range;
    xmax = range;
    ymin = -0.5;
    ymax = 2 * range - 0.5;
    t = 0;
    dt = 0.005;
    size = 0.2;
    w = 1;
    h = 2;
    stroke = 2;
    npt = 1000;
    zero = 0;
    b = 0.5;
    cta0 = 0.3;
    m = 0.1;
    g = 9.8;
    weight = -m * g;
    l_play = "Rodar";
    l_pause = "Pausar";
    l_reset = "Reiniciar";
    l_init = "Inicializar";
    l_step = "Passo";
    label = l_play;
    cta = cta0;
    omega = 0;
    omega2 = 0;
    _resize();
  }

  public int _getPreferredStepsPerDisplay() { return 10; }

  /** One fourth-order Runge-Kutta step of dt. */
  public void _step() {
    double c = cta, o = omega;
    double k1c = o, k1o = _accel(c);
    double k2c = o + dt / 2 * k1o, k2o = _accel(c + dt / 2 * k1c);
    double k3c = o + dt / 2 * k2o, k3o = _accel(c + dt / 2 * k2c);
    double k4c = o + dt * k3o, k4o = _accel(c + dt * k3c);
    cta = c + dt / 6 * (k1c + 2 * k2c + 2 * k3c + k4c);
    omega = o + dt / 6 * (k1o + 2 * k2o + 2 * k3o + k4o);
    t += dt;
    if (c * cta < 0) { // lands flat and rocks on over the other corner
      omega2 = b * omega;
      cta = 0;
      // Rests flat when it could not lift a corner within a step against the weight's pull.
      omega = Math.abs(omega2) < m * g * w2 / I * dt / 2 ? 0 : omega2;
    }
    if (Math.abs(cta) > Math.PI / 2) cta = Math.signum(cta) * Math.PI / 2; // toppled onto its side
    _position();
  }

  public void _onExit() { _simulation.pause(); }

  /** The angular acceleration at the tilt _cta, about the corner that tilt stands on. */
  private double _accel(double _cta) {
    return -m * g * (Math.signum(_cta) * w2 * Math.cos(_cta) - h2 * Math.sin(_cta)) / I;
  }

  /** The size follows w and h; the block stays at its tilt on its corner. */
  private void _resize() {
    w2 = w / 2;
    h2 = h / 2;
    r = Math.sqrt(w2 * w2 + h2 * h2);
    I = m * (w * w + h * h) / 3;
    _position();
  }

  /** Position, velocity and the floor's reaction that follow from cta and omega. */
  private void _position() {
    double s = Math.signum(cta), dx = s * w2 * Math.cos(cta) - h2 * Math.sin(cta);
    xn = -s * w2;
    yn = 0;
    x = xn + dx;
    y = s * w2 * Math.sin(cta) + h2 * Math.cos(cta);
    a = _accel(cta);
    if (Math.abs(cta) >= Math.PI / 2) { // at rest on its side: the reaction is under the centre of mass
      xn = x;
      dx = 0;
      a = 0;
      omega = 0;
    }
    vx = -y * omega;
    vy = dx * omega;
    NX = m * (-y * a - dx * omega * omega);
    NY = m * (dx * a - y * omega * omega) - weight;
    N = Math.sqrt(NX * NX + NY * NY);
  }

  public void _method_for_reset_action() { _simulation.reset(); }

  public void _method_for_init_action() {
    t = 0;
    cta = cta0;
    omega = 0;
    _position();
    _view.initialize();
  }

  public void _method_for_playpause_action() {
    if (_simulation.isPaused()) {
      _simulation.play();
      label = l_pause;
    } else {
      _simulation.pause();
      label = l_play;
    }
  }

  public double _method_for_Sliderwidth2_maximum() { return range; }

  public void _method_for_Sliderwidth2_dragaction() { _resize(); }

  public double _method_for_Sliderheight22_maximum() { return range; }

  public void _method_for_Sliderheight22_dragaction() { _resize(); }

  public double _method_for_base_x() { return (xmin + xmax) / 2; }

  public double _method_for_base_sizex() { return xmax - xmin; }

  public double _method_for_base_sizey() { return -ymin; }

  public double _method_for_ArrowN_sizey() { return NY; }

  /**
   * The block turns about the bottom corner on the side of the pointer (x, y), at rest, with its
   * centre of mass on the line from that corner to the pointer, |cta| at most pi/2.
   */
  public void _method_for_Particle_dragaction() {
    double s = x < 0 ? 1 : -1;
    cta = s * Math.min(Math.PI / 2, Math.max(0, s * (Math.atan2(Math.max(y, 0), x + s * w2) - Math.atan2(h2, s * w2))));
    omega = 0;
    _position();
  }

  public void _method_for_Particle_action() { cta0 = cta; }
}
