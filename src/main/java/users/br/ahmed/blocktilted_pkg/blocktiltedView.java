/*
 * Builds and drives the Swing window for a tilted-block simulation: a button bar and sliders along
 * the south edge, and a drawing panel that shows a base, the block, its trace and several arrows
 * whose positions and sizes come from model fields. The constructor links this view to the
 * simulation and the model, builds every element on the Swing event thread, and registers one
 * listener per variable so that a change in the view runs apply with that variable's name. Values
 * move in both directions through three methods that share one boolean flag per variable. read
 * copies a control's value into the model field and sets its flag, propagateValues copies each
 * flagged model field back into the controls, and blockVariable clears a flag so that field is
 * skipped. reset restores the constant element properties and sets every flag to true before the
 * superclass reset runs.
 */
package users.br.ahmed.blocktilted_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * blocktiltedView is the view class for the blocktilted simulation.
 * It is responsible for creating and updating the visual elements on the screen.
 */
class blocktiltedView extends EjsControl implements View {
  /**
   * Source of the playing and paused state that propagateValues publishes as _isPlaying and
   * _isPaused, and of the translated strings used for the frame title and the slider formats.
   */
  private blocktiltedSimulation  _simulation;
  /**
   * Model whose public fields are read and written by name throughout this class; the constructor
   * stores this view into the model's _view field.
   */
  private blocktilted _model;

  // Variables declaration - do not modify                     
  public java.awt.Component Frame;
  public javax.swing.JPanel Panel;
  public javax.swing.JButton reset;
  public javax.swing.JButton init;
  public javax.swing.JButton playpause;
  public javax.swing.JPanel panel;
  public org.colos.ejs.library.control.swing.JSliderDouble Sliderwidth2;
  public org.colos.ejs.library.control.swing.JSliderDouble Sliderheight22;
  public org.colos.ejs.library.control.swing.JSliderDouble sliderb2;
  /**
   * Drawing area whose bounds are bound to xmin, xmax, ymin and ymax, with autoscaling off on both
   * axes and square set to true.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
  public org.opensourcephysics.displayejs.InteractiveParticle base;
  public org.opensourcephysics.displayejs.InteractiveArrow Arrowmg;
  public org.opensourcephysics.displayejs.InteractiveArrow ArrowN;
  public org.opensourcephysics.displayejs.InteractiveTrace Trace;
  /**
   * The block itself, drawn at (x, y) with size w by h and rotated by cta; unlike base and the two
   * interactive arrows, it is created with enabled set to true.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle Particle;
  public org.opensourcephysics.drawing2d.ElementArrow arrowV;
  // End of variables declaration                    

  private boolean __range_canBeChanged__ = true,
          __xmin_canBeChanged__ = true,
          __xmax_canBeChanged__ = true,
          __ymin_canBeChanged__ = true,
          __ymax_canBeChanged__ = true,
          __t_canBeChanged__ = true,
          __dt_canBeChanged__ = true,
          __size_canBeChanged__ = true,
          __w_canBeChanged__ = true,
          __h_canBeChanged__ = true,
          __stroke_canBeChanged__ = true,
          __w2_canBeChanged__ = true,
          __h2_canBeChanged__ = true,
          __npt_canBeChanged__ = true,
          __zero_canBeChanged__ = true,
          __vx_canBeChanged__ = true,
          __vy_canBeChanged__ = true,
          __b_canBeChanged__ = true,
          __x_canBeChanged__ = true,
          __y_canBeChanged__ = true,
          __cta_canBeChanged__ = true,
          __cta0_canBeChanged__ = true,
          __r_canBeChanged__ = true,
          __omega_canBeChanged__ = true,
          __omega2_canBeChanged__ = true,
          __m_canBeChanged__ = true,
          __g_canBeChanged__ = true,
          __weight_canBeChanged__ = true,
          __xn_canBeChanged__ = true,
          __yn_canBeChanged__ = true,
          __N_canBeChanged__ = true,
          __I_canBeChanged__ = true,
          __a_canBeChanged__ = true,
          __NX_canBeChanged__ = true,
          __NY_canBeChanged__ = true,
          __l_play_canBeChanged__ = true,
          __l_pause_canBeChanged__ = true,
          __l_reset_canBeChanged__ = true,
          __l_init_canBeChanged__ = true,
          __label_canBeChanged__ = true,
          __l_step_canBeChanged__ = true;
  
  public blocktiltedView(final blocktiltedSimulation _simul, final String _name, final java.awt.Frame _frame) {
    // The superclass receives the simulation, name and frame before any target or element is
    // registered.
    super(_simul, _name, _frame);
    _simulation = _simul;
    // The cast requires the simulation's model to be a blocktilted; the back link set next gives
    // model code a reference to this view.
    _model = (blocktilted) _simul.getModel();
    _model._view = this;
    // Registering the simulation and the model as targets under these names is what lets action
    // strings such as _model._method_for_reset_action() in createControl refer to them.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and before the first update, so the values pushed into
    // the controls are the model's reset values.
    _model._resetModel();
    initialize();
    // Updates from the view to the simulation stay off while elements are being created, and are
    // turned back on only after the second update below.
    setUpdateSimulation(false);
    try { 
    	// The codebase is taken from the jnlp.codebase system property when it holds a URL; if the
    	// property is absent or malformed, the URL constructor throws, the exception is dropped
    	// and no codebase is set.
    	setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); 
    }
    catch ( Exception exc ) {}
    // This first update runs before any element exists.
    update(); // update all variables
    // --- Add the view elements
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    }
    else {
      try {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            blocktiltedView.this.createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) {
        // An exception thrown inside createControl arrives wrapped in InvocationTargetException;
        // here, as with an interrupted wait, the stack trace is printed and construction carries
        // on.
        exc.printStackTrace();
      } catch (InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    // With all elements created, the menu entries are added and a second update pushes the current
    // model values into the new controls.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Each listener runs apply with the variable's own name when that variable changes in the
    // view. The names match those handled in read, propagateValues and blockVariable, so a new
    // model variable needs an entry in all four places plus a flag.
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("size", "apply(\"size\")");
    addListener("w", "apply(\"w\")");
    addListener("h", "apply(\"h\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("w2", "apply(\"w2\")");
    addListener("h2", "apply(\"h2\")");
    addListener("npt", "apply(\"npt\")");
    addListener("zero", "apply(\"zero\")");
    addListener("vx", "apply(\"vx\")");
    addListener("vy", "apply(\"vy\")");
    addListener("b", "apply(\"b\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("cta", "apply(\"cta\")");
    addListener("cta0", "apply(\"cta0\")");
    addListener("r", "apply(\"r\")");
    addListener("omega", "apply(\"omega\")");
    addListener("omega2", "apply(\"omega2\")");
    addListener("m", "apply(\"m\")");
    addListener("g", "apply(\"g\")");
    addListener("weight", "apply(\"weight\")");
    addListener("xn", "apply(\"xn\")");
    addListener("yn", "apply(\"yn\")");
    addListener("N", "apply(\"N\")");
    addListener("I", "apply(\"I\")");
    addListener("a", "apply(\"a\")");
    addListener("NX", "apply(\"NX\")");
    addListener("NY", "apply(\"NY\")");
    addListener("l_play", "apply(\"l_play\")");
    addListener("l_pause", "apply(\"l_pause\")");
    addListener("l_reset", "apply(\"l_reset\")");
    addListener("l_init", "apply(\"l_init\")");
    addListener("label", "apply(\"label\")");
    addListener("l_step", "apply(\"l_step\")");
  }
  
  /**
   * The no-argument form does nothing; model fields are updated one variable at a time through
   * read(String).
   */
  public void read() { }
  
  /**
   * Copies the control value for one named variable into the matching model field, then sets that
   * variable's flag again, which ends any block set by blockVariable. Each name is tested on its
   * own, so an unknown name changes nothing. For example, read("w") stores getDouble("w") in
   * _model.w, and the next propagateValues pushes w back to the view.
   */
  public void read(String _name) {
    if ("range".equals(_name)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("size".equals(_name)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("w".equals(_name)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if ("h".equals(_name)) {
      _model.h = getDouble("h");
      __h_canBeChanged__ = true;
    }
    if ("stroke".equals(_name)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if ("w2".equals(_name)) {
      _model.w2 = getDouble("w2");
      __w2_canBeChanged__ = true;
    }
    if ("h2".equals(_name)) {
      _model.h2 = getDouble("h2");
      __h2_canBeChanged__ = true;
    }
    if ("npt".equals(_name)) {
      // npt is the only variable here read with getInt; it sets the trace's maxpoints in
      // createControl.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if ("zero".equals(_name)) {
      _model.zero = getDouble("zero");
      __zero_canBeChanged__ = true;
    }
    if ("vx".equals(_name)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if ("vy".equals(_name)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if ("b".equals(_name)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("cta".equals(_name)) {
      _model.cta = getDouble("cta");
      __cta_canBeChanged__ = true;
    }
    if ("cta0".equals(_name)) {
      _model.cta0 = getDouble("cta0");
      __cta0_canBeChanged__ = true;
    }
    if ("r".equals(_name)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if ("omega".equals(_name)) {
      _model.omega = getDouble("omega");
      __omega_canBeChanged__ = true;
    }
    if ("omega2".equals(_name)) {
      _model.omega2 = getDouble("omega2");
      __omega2_canBeChanged__ = true;
    }
    if ("m".equals(_name)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if ("g".equals(_name)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if ("weight".equals(_name)) {
      _model.weight = getDouble("weight");
      __weight_canBeChanged__ = true;
    }
    if ("xn".equals(_name)) {
      _model.xn = getDouble("xn");
      __xn_canBeChanged__ = true;
    }
    if ("yn".equals(_name)) {
      _model.yn = getDouble("yn");
      __yn_canBeChanged__ = true;
    }
    if ("N".equals(_name)) {
      _model.N = getDouble("N");
      __N_canBeChanged__ = true;
    }
    if ("I".equals(_name)) {
      _model.I = getDouble("I");
      __I_canBeChanged__ = true;
    }
    if ("a".equals(_name)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if ("NX".equals(_name)) {
      _model.NX = getDouble("NX");
      __NX_canBeChanged__ = true;
    }
    if ("NY".equals(_name)) {
      _model.NY = getDouble("NY");
      __NY_canBeChanged__ = true;
    }
    if ("l_play".equals(_name)) {
      // The label variables are strings; l_reset, l_init and label supply the text of the three
      // buttons through the %name% form in createControl.
      _model.l_play = getString("l_play");
      __l_play_canBeChanged__ = true;
    }
    if ("l_pause".equals(_name)) {
      _model.l_pause = getString("l_pause");
      __l_pause_canBeChanged__ = true;
    }
    if ("l_reset".equals(_name)) {
      _model.l_reset = getString("l_reset");
      __l_reset_canBeChanged__ = true;
    }
    if ("l_init".equals(_name)) {
      _model.l_init = getString("l_init");
      __l_init_canBeChanged__ = true;
    }
    if ("label".equals(_name)) {
      _model.label = getString("label");
      __label_canBeChanged__ = true;
    }
    if ("l_step".equals(_name)) {
      _model.l_step = getString("l_step");
      __l_step_canBeChanged__ = true;
    }
  }
  
  /**
   * Pushes model state into the view. It first sets the simulation's playing and paused states,
   * which the reset button, both size sliders and the trace's connected property are bound to. It
   * then pushes each model field whose flag is still true. A field blocked by blockVariable is
   * skipped until read or reset sets its flag again, so during that time its control keeps its own
   * value.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Every block below follows the same pattern: with the flag true, the model value is written
    // to the view. For example, after read("xmin") the next call sets xmin from _model.xmin.
    if (__range_canBeChanged__) {
      setValue("range", _model.range);
    }
    if (__xmin_canBeChanged__) {
      setValue("xmin", _model.xmin);
    }
    if (__xmax_canBeChanged__) {
      setValue("xmax", _model.xmax);
    }
    if (__ymin_canBeChanged__) {
      setValue("ymin", _model.ymin);
    }
    if (__ymax_canBeChanged__) {
      setValue("ymax", _model.ymax);
    }
    if (__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if (__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if (__size_canBeChanged__) {
      setValue("size", _model.size);
    }
    if (__w_canBeChanged__) {
      setValue("w", _model.w);
    }
    if (__h_canBeChanged__) {
      setValue("h", _model.h);
    }
    if (__stroke_canBeChanged__) {
      setValue("stroke", _model.stroke);
    }
    if (__w2_canBeChanged__) {
      setValue("w2", _model.w2);
    }
    if (__h2_canBeChanged__) {
      setValue("h2", _model.h2);
    }
    if (__npt_canBeChanged__) {
      setValue("npt", _model.npt);
    }
    if (__zero_canBeChanged__) {
      setValue("zero", _model.zero);
    }
    if (__vx_canBeChanged__) {
      setValue("vx", _model.vx);
    }
    if (__vy_canBeChanged__) {
      setValue("vy", _model.vy);
    }
    if (__b_canBeChanged__) {
      setValue("b", _model.b);
    }
    if (__x_canBeChanged__) {
      setValue("x", _model.x);
    }
    if (__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if (__cta_canBeChanged__) {
      setValue("cta", _model.cta);
    }
    if (__cta0_canBeChanged__) {
      setValue("cta0", _model.cta0);
    }
    if (__r_canBeChanged__) {
      setValue("r", _model.r);
    }
    if (__omega_canBeChanged__) {
      setValue("omega", _model.omega);
    }
    if (__omega2_canBeChanged__) {
      setValue("omega2", _model.omega2);
    }
    if (__m_canBeChanged__) {
      setValue("m", _model.m);
    }
    if (__g_canBeChanged__) {
      setValue("g", _model.g);
    }
    if (__weight_canBeChanged__) {
      setValue("weight", _model.weight);
    }
    if (__xn_canBeChanged__) {
      setValue("xn", _model.xn);
    }
    if (__yn_canBeChanged__) {
      setValue("yn", _model.yn);
    }
    if (__N_canBeChanged__) {
      setValue("N", _model.N);
    }
    if (__I_canBeChanged__) {
      setValue("I", _model.I);
    }
    if (__a_canBeChanged__) {
      setValue("a", _model.a);
    }
    if (__NX_canBeChanged__) {
      setValue("NX", _model.NX);
    }
    if (__NY_canBeChanged__) {
      setValue("NY", _model.NY);
    }
    if (__l_play_canBeChanged__) {
      setValue("l_play", _model.l_play);
    }
    if (__l_pause_canBeChanged__) {
      setValue("l_pause", _model.l_pause);
    }
    if (__l_reset_canBeChanged__) {
      setValue("l_reset", _model.l_reset);
    }
    if (__l_init_canBeChanged__) {
      setValue("l_init", _model.l_init);
    }
    if (__label_canBeChanged__) {
      setValue("label", _model.label);
    }
    if (__l_step_canBeChanged__) {
      setValue("l_step", _model.l_step);
    }
  }
  
  /**
   * Clears the flag for one named variable so that propagateValues stops writing its model value
   * to the view. Only read with the same name, or reset, sets the flag back. An unknown name
   * changes nothing, and calling it twice has the same effect as calling it once.
   */
  public void blockVariable(String _name) {
    if ("range".equals(_name)) {
      __range_canBeChanged__ = false;
    }
    if ("xmin".equals(_name)) {
      __xmin_canBeChanged__ = false;
    }
    if ("xmax".equals(_name)) {
      __xmax_canBeChanged__ = false;
    }
    if ("ymin".equals(_name)) {
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(_name)) {
      __ymax_canBeChanged__ = false;
    }
    if ("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if ("size".equals(_name)) {
      __size_canBeChanged__ = false;
    }
    if ("w".equals(_name)) {
      __w_canBeChanged__ = false;
    }
    if ("h".equals(_name)) {
      __h_canBeChanged__ = false;
    }
    if ("stroke".equals(_name)) {
      __stroke_canBeChanged__ = false;
    }
    if ("w2".equals(_name)) {
      __w2_canBeChanged__ = false;
    }
    if ("h2".equals(_name)) {
      __h2_canBeChanged__ = false;
    }
    if ("npt".equals(_name)) {
      __npt_canBeChanged__ = false;
    }
    if ("zero".equals(_name)) {
      __zero_canBeChanged__ = false;
    }
    if ("vx".equals(_name)) {
      __vx_canBeChanged__ = false;
    }
    if ("vy".equals(_name)) {
      __vy_canBeChanged__ = false;
    }
    if ("b".equals(_name)) {
      __b_canBeChanged__ = false;
    }
    if ("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if ("cta".equals(_name)) {
      __cta_canBeChanged__ = false;
    }
    if ("cta0".equals(_name)) {
      __cta0_canBeChanged__ = false;
    }
    if ("r".equals(_name)) {
      __r_canBeChanged__ = false;
    }
    if ("omega".equals(_name)) {
      __omega_canBeChanged__ = false;
    }
    if ("omega2".equals(_name)) {
      __omega2_canBeChanged__ = false;
    }
    if ("m".equals(_name)) {
      __m_canBeChanged__ = false;
    }
    if ("g".equals(_name)) {
      __g_canBeChanged__ = false;
    }
    if ("weight".equals(_name)) {
      __weight_canBeChanged__ = false;
    }
    if ("xn".equals(_name)) {
      __xn_canBeChanged__ = false;
    }
    if ("yn".equals(_name)) {
      __yn_canBeChanged__ = false;
    }
    if ("N".equals(_name)) {
      __N_canBeChanged__ = false;
    }
    if ("I".equals(_name)) {
      __I_canBeChanged__ = false;
    }
    if ("a".equals(_name)) {
      __a_canBeChanged__ = false;
    }
    if ("NX".equals(_name)) {
      __NX_canBeChanged__ = false;
    }
    if ("NY".equals(_name)) {
      __NY_canBeChanged__ = false;
    }
    if ("l_play".equals(_name)) {
      __l_play_canBeChanged__ = false;
    }
    if ("l_pause".equals(_name)) {
      __l_pause_canBeChanged__ = false;
    }
    if ("l_reset".equals(_name)) {
      __l_reset_canBeChanged__ = false;
    }
    if ("l_init".equals(_name)) {
      __l_init_canBeChanged__ = false;
    }
    if ("label".equals(_name)) {
      __label_canBeChanged__ = false;
    }
    if ("l_step".equals(_name)) {
      __l_step_canBeChanged__ = false;
    }
  }
  
  /**
   * Builds the element tree. Each addElement result is configured by chained setProperty calls,
   * and its underlying object is then stored in the matching field. A property value that names a
   * model variable, such as w or size, binds the property to that variable. Values between percent
   * signs refer to a model variable, as in %l_reset%, or to a model method, as in
   * %_model._method_for_base_x()%. Every element carries the second action
   * updateAfterModelAction(), and each element names a parent that has already been added.
   */
  private void createControl() {
    // A hidden frame named _TOP_SECRET_, set not visible and stored in no field.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window with a border layout. Closing it runs _model._onExit() with exit set to true,
    // and its title and size string come from translateString with the defaults shown.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "Frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset", "true").setProperty("title",_simulation.translateString("View.Frame.title","Frame")).setProperty("layout","border").setProperty("visible","true").setProperty("location","180,12").setProperty("size", _simulation.translateString("View.Frame.size", "\"574,443\"")); //$NON-NLS-1$ //$NON-NLS-2$
    Frame = (java.awt.Component)getElement("Frame").getObject();

    // Button bar placed at the south edge of the frame's border layout; it lays out its children
    // in a horizontal box.
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent", "Frame").setProperty("layout","HBOX").setProperty("background", "DARKGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    Panel = (javax.swing.JPanel)getElement("Panel").getObject();

    // Reset button, enabled only while _isPaused is true; its text comes from the model's l_reset.
    addElement(new org.colos.ejs.library.control.swing.ControlButton(), "reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "Panel").setProperty("text", _simulation.translateString("View.reset.text", "%l_reset%")).setProperty("enabled", "_isPaused").setProperty("action","_model._method_for_reset_action()").setProperty("background", "BLACK").setProperty("foreground", "255,128,0").setProperty("font","Dialog,BOLD,17"); //$NON-NLS-1$ //$NON-NLS-2$
    reset = (javax.swing.JButton)getElement("reset").getObject();

    addElement(new org.colos.ejs.library.control.swing.ControlButton(), "init").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "Panel").setProperty("text", _simulation.translateString("View.init.text", "%l_init%")).setProperty("action","_model._method_for_init_action()").setProperty("background", "BLACK").setProperty("foreground", "255,128,0").setProperty("font","Dialog,BOLD,17"); //$NON-NLS-1$ //$NON-NLS-2$
    init = (javax.swing.JButton)getElement("init").getObject();

    // Play and pause button with enabled fixed at true, so it stays usable in both states; its
    // text follows the model's label variable.
    addElement(new org.colos.ejs.library.control.swing.ControlButton(), "playpause").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "Panel").setProperty("text", _simulation.translateString("View.playpause.text", "%label%")).setProperty("enabled", "true").setProperty("action","_model._method_for_playpause_action()").setProperty("background","BLACK").setProperty("foreground", "255,128,0").setProperty("font","Dialog,BOLD,17"); //$NON-NLS-1$ //$NON-NLS-2$
    playpause = (javax.swing.JButton)getElement("playpause").getObject();

    // Inner horizontal panel inside the button bar that holds the three sliders.
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "Panel").setProperty("layout", "HBOX").setProperty("foreground", "WHITE"); //$NON-NLS-1$ //$NON-NLS-2$
    panel = (javax.swing.JPanel)getElement("panel").getObject();

    // Width slider bound to w. Its range runs from the model's size up to the value of
    // _method_for_Sliderwidth2_maximum, it has 10 ticks and closest set, and it is enabled only
    // while paused. Dragging it runs _method_for_Sliderwidth2_dragaction.
    addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Sliderwidth2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panel").setProperty("variable", "w").setProperty("minimum", "size").setProperty("maximum", "%_model._method_for_Sliderwidth2_maximum()%").setProperty("format",_simulation.translateString("View.Sliderwidth2.format", "\" Largura = 0.0\"")).setProperty("ticks", "10").setProperty("closest","true").setProperty("enabled","_isPaused").setProperty("dragaction","_model._method_for_Sliderwidth2_dragaction()"); //$NON-NLS-1$ //$NON-NLS-2$
    Sliderwidth2 = (org.colos.ejs.library.control.swing.JSliderDouble)getElement("Sliderwidth2").getObject();

    // Height slider bound to h, built like the width slider but with its own maximum and drag
    // methods.
    addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Sliderheight22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panel").setProperty("variable", "h").setProperty("minimum", "size").setProperty("maximum", "%_model._method_for_Sliderheight22_maximum()%").setProperty("format",_simulation.translateString("View.Sliderheight22.format", "\" Altura = 0.0\"")).setProperty("ticks", "10").setProperty("closest", "true").setProperty("enabled","_isPaused").setProperty("dragaction","_model._method_for_Sliderheight22_dragaction()"); //$NON-NLS-1$ //$NON-NLS-2$
    Sliderheight22 = (org.colos.ejs.library.control.swing.JSliderDouble)getElement("Sliderheight22").getObject();

    // Slider for b over the fixed range 0.0 to 1.0; unlike the other two sliders, it has no
    // enabled binding to _isPaused and no drag action.
    addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "sliderb2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "panel").setProperty("variable", "b").setProperty("minimum","0.0").setProperty("maximum", "1.0").setProperty("format",_simulation.translateString("View.sliderb2.format", "\"b=0.0\"")); //$NON-NLS-1$ //$NON-NLS-2$
    sliderb2 = (org.colos.ejs.library.control.swing.JSliderDouble)getElement("sliderb2").getObject();

    addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(), "DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent", "Frame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("square","true").setProperty("background", "DARKGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D)getElement("DrawingPanel").getObject();

    // Base drawn as a rectangle at y = 0, with its x position and both sizes taken from model
    // methods; it has enabled false and elementposition NORTH.
    addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "base").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x","%_model._method_for_base_x()%").setProperty("y", "0").setProperty("sizex","%_model._method_for_base_sizex()%").setProperty("sizey","%_model._method_for_base_sizey()%").setProperty("enabled", "false").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH").setProperty("secondaryColor","128,0,255").setProperty("color","200,220,208"); //$NON-NLS-1$ //$NON-NLS-2$
    base = (org.opensourcephysics.displayejs.InteractiveParticle)getElement("base").getObject();

    // Arrow starting at the block's position (x, y), with its horizontal component from the model
    // variable zero and its vertical component from weight.
    addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "Arrowmg").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("sizex","zero").setProperty("sizey","weight").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","CYAN").setProperty("secondaryColor","CYAN").setProperty("stroke","stroke"); //$NON-NLS-1$ //$NON-NLS-2$
    Arrowmg = (org.opensourcephysics.displayejs.InteractiveArrow)getElement("Arrowmg").getObject();

    // Arrow starting at (xn, yn), with horizontal component NX and a vertical component from
    // _method_for_ArrowN_sizey.
    addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "ArrowN").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "xn").setProperty("y", "yn").setProperty("sizex","NX").setProperty("sizey","%_model._method_for_ArrowN_sizey()%").setProperty("enabled","false").setProperty("color","255,128,0").setProperty("secondaryColor","255,128,0").setProperty("stroke","stroke"); //$NON-NLS-1$ //$NON-NLS-2$
    ArrowN = (org.opensourcephysics.displayejs.InteractiveArrow)getElement("ArrowN").getObject();

    // Trace that follows (x, y) and keeps at most npt points, with norepeat set; its points are
    // joined only while _isPlaying is true.
    addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "Trace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("maxpoints","npt").setProperty("norepeat","true").setProperty("connected","_isPlaying").setProperty("color","192,0,0").setProperty("stroke","1.25"); //$NON-NLS-1$ //$NON-NLS-2$
    Trace = (org.opensourcephysics.displayejs.InteractiveTrace)getElement("Trace").getObject();

    // Block particle with sensitivity 0. Dragging it calls _method_for_Particle_dragaction on the
    // model, and its action calls _method_for_Particle_action.
    addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "Particle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("sizex","w").setProperty("sizey","h").setProperty("enabled","true").setProperty("sensitivity","0").setProperty("dragaction","_model._method_for_Particle_dragaction()").setProperty("action","_model._method_for_Particle_action()").setProperty("style","RECTANGLE").setProperty("angle","cta").setProperty("secondaryColor","192,128,0").setProperty("color","192,192,192,128").setProperty("stroke","stroke"); //$NON-NLS-1$ //$NON-NLS-2$
    Particle = (org.opensourcephysics.displayejs.InteractiveParticle)getElement("Particle").getObject();

    // Velocity arrow from (x, y) with components vx and vy. It comes from the drawing2d element
    // set rather than displayejs, so its colors are set with lineColor and fillColor instead of
    // color.
    addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "arrowV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("sizeX","vx").setProperty("sizeY","vy").setProperty("lineColor","128,0,255").setProperty("fillColor","128,0,255"); //$NON-NLS-1$ //$NON-NLS-2$
    arrowV = (org.opensourcephysics.drawing2d.ElementArrow)getElement("arrowV").getObject();
  }
  
  /**
   * Restores only the constant properties given in createControl; properties bound to model
   * variables or methods are left to the next update. Every flag is then set back to true, so the
   * next propagateValues pushes every model field again, including any that were blocked before
   * the reset.
   */
  public void reset() {
    getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","Frame")).setProperty("visible","true");
    getElement("Panel").setProperty("background", "DARKGRAY");
    getElement("reset").setProperty("background", "BLACK").setProperty("foreground", "255,128,0").setProperty("font","Dialog,BOLD,17");
    getElement("init").setProperty("background", "BLACK").setProperty("foreground", "255,128,0").setProperty("font","Dialog,BOLD,17");
    // playpause gets enabled set to true again, while the reset button's and the sliders' enabled
    // bindings to _isPaused are not re-applied here.
    getElement("playpause").setProperty("enabled", "true").setProperty("background", "BLACK").setProperty("foreground", "255,128,0").setProperty("font","Dialog,BOLD,17");
    getElement("panel").setProperty("foreground", "WHITE");
    getElement("Sliderwidth2").setProperty("format",_simulation.translateString("View.Sliderwidth2.format", "\" Largura = 0.0\"")).setProperty("ticks", "10").setProperty("closest","true");
    getElement("Sliderheight22").setProperty("format",_simulation.translateString("View.Sliderheight22.format", "\" Altura = 0.0\"")).setProperty("ticks", "10").setProperty("closest","true");
    getElement("sliderb2").setProperty("minimum","0.0").setProperty("maximum", "1.0").setProperty("format",_simulation.translateString("View.sliderb2.format", "\"b=0.0\""));
    getElement("DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background", "DARKGRAY");
    getElement("base").setProperty("y", "0").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH").setProperty("secondaryColor","128,0,255").setProperty("color","200,220,208");
    getElement("Arrowmg").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","CYAN").setProperty("secondaryColor","CYAN");
    getElement("ArrowN").setProperty("enabled","false").setProperty("color","255,128,0").setProperty("secondaryColor","255,128,0");
    getElement("Trace").setProperty("norepeat","true").setProperty("color","192,0,0").setProperty("stroke","1.25");
    getElement("Particle").setProperty("enabled","true").setProperty("sensitivity","0").setProperty("style","RECTANGLE").setProperty("secondaryColor","192,128,0").setProperty("color","192,192,192,128");
    getElement("arrowV").setProperty("lineColor","128,0,255").setProperty("fillColor","128,0,255");
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __w2_canBeChanged__ = true;
    __h2_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __zero_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __cta_canBeChanged__ = true;
    __cta0_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __omega2_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __weight_canBeChanged__ = true;
    __xn_canBeChanged__ = true;
    __yn_canBeChanged__ = true;
    __N_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __NX_canBeChanged__ = true;
    __NY_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_reset_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __l_step_canBeChanged__ = true;
    // The superclass reset runs last, after the constant properties and all flags have been
    // restored.
    super.reset();
  }
}
