// Stand-in for the simulation library's Simulation: it runs a Model's steps on a Swing timer and
// keeps its View up to date.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  public VideoUtilClass videoUtil;
  public EmersionConnection eMersion;
  private Model model;
  private View view;
  private boolean underEjs, autoplay;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(Locale.getDefault().toLanguageTag());
  private final Timer timer = new Timer(0, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) model._step();
    view.update();
  });

  /** Under the authoring tool, closing the main window does not end the program. */
  public void setUnderEjs(boolean _underEjs) { underEjs = _underEjs; }

  public boolean isUnderEjs() { return underEjs; }

  public void setCodebase(URL _codebase) { }

  public void setModel(Model _model) { model = _model; }

  public Model getModel() { return model; }

  public void setView(View _view) { view = _view; }

  public View getView() { return view; }

  public void setFPS(int _fps) { timer.setDelay(1000 / _fps); }

  public void setStepsPerDisplay(int _steps) { stepsPerDisplay = _steps; }

  public void setAutoplay(boolean _autoplay) { autoplay = _autoplay; }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void updateAfterModelAction() { view.update(); }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem _item, boolean _notify) {
    localeItem = _item;
    setViewLocale();
  }

  protected void setViewLocale() { }

  /** The key's text for the current locale, from a bundle named after the model class, else the default. */
  public String translateString(String _key, String _default) {
    try {
      return ResourceBundle.getBundle(model.getClass().getName(), localeItem.getLocale()).getString(_key);
    } catch (RuntimeException exc) {
      return _default;
    }
  }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  public LauncherApplet initEmersion() { return model._getApplet(); }
}
