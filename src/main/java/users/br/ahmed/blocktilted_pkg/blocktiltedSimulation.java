/*
 * Builds the running simulation around a blocktilted model: it links model, view and codebase,
 * fixes the frame rate and steps per display, resets the model, and picks a locale. The single
 * window "Frame" is both the only listed window and the main window. setViewLocale pushes
 * translated text into the frame and three sliders before the base class does its own locale work.
 * initEmersion opens an eMersion link only when the applet supplies an eMersionURL parameter.
 */
package users.br.ahmed.blocktilted_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class blocktiltedSimulation extends Simulation {
	public blocktiltedSimulation(blocktilted model, String _viewname, Frame _frame, URL _codebase, boolean _readLaterInvoked) {
    videoUtil = new VideoUtilClass();
    
    // Any exception while reading the system property, such as a SecurityException, is treated as
    // not running under EJS.
    try {setUnderEjs ("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {setUnderEjs(false); }    
    
    setCodebase(_codebase);
    setModel(model);
    model._simulation = this;
    // The view is stored on the model in the same expression that registers it with the
    // simulation.
    setView(model._view = new blocktiltedView(this,_viewname,_frame));
    if (model._isApplet()) model._getApplet().captureWindow(model,"Frame");
    setFPS(20);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
    // Both branches reset and turn autoplay off; only their order differs, with autoplay disabled
    // first when reading is deferred.
    if(_readLaterInvoked) {
    	setAutoplay(false);
    	reset();
    } else {
    	reset();
    	setAutoplay(false);
    }
    // An applet "locale" parameter takes precedence; otherwise the current locale item is applied
    // again.
    if (model._getApplet()!=null && model._getApplet().getParameter("locale") != null)
      setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")), false);
    else setLocaleItem(getLocaleItem (), false);
  }
 
  @Override
  public List<String> getWindowsList() {
    List<String> aux = new ArrayList<String> ();
    aux.add ("Frame");
    return aux;
  }
  
  @Override
  public String getMainWindow() { return "Frame"; }
 
  @Override
  protected void setViewLocale () {
    // Applies translated properties to the view elements
    getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Frame")).setProperty("size",translateString("View.Frame.size","\"574,443\""));
    // These elements have no translated properties, so they are only looked up and the result is
    // discarded.
    getView().getElement("Panel");
    getView().getElement("reset");
    getView().getElement("init");
    getView().getElement("playpause");
    getView().getElement("panel");
    getView().getElement("Sliderwidth2").setProperty("format",translateString("View.Sliderwidth2.format","\" Largura = 0.0\""));
    getView().getElement("Sliderheight22").setProperty("format",translateString("View.Sliderheight22.format","\" Altura = 0.0\""));
    getView().getElement("sliderb2").setProperty("format",translateString("View.sliderb2.format","\"b=0.0\""));
    getView().getElement("DrawingPanel");
    getView().getElement("base");
    getView().getElement("Arrowmg");
    getView().getElement("ArrowN");
    getView().getElement("Trace");
    getView().getElement("Particle");
    getView().getElement("arrowV");
    super.setViewLocale ();
  }
   	@Override
    public LauncherApplet initEmersion () {
        LauncherApplet _applet = super.initEmersion ();
        // With no applet or no eMersionURL parameter, eMersion is left unchanged and the applet,
        // possibly null, is returned as is.
        if(_applet != null && _applet.getParameter("eMersionURL") != null)
            eMersion = new EmersionConnection(_applet,this);
        return _applet;
    }
}
