// Stand-in for the simulation library's JSliderDouble: a JSlider over a range of doubles.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  static final int RESOLUTION = 1000;
  double minimum = 0, maximum = 1;
  /** A user's move takes the value of the closest tick. */
  boolean closest;

  public JSliderDouble() { super(0, RESOLUTION, 0); }

  double getDoubleValue() {
    int position = getValue(), tick = getMajorTickSpacing();
    if (closest && tick > 0) position = Math.round((float) position / tick) * tick;
    return minimum + position * (maximum - minimum) / RESOLUTION;
  }

  void setDoubleValue(double _value) { setValue((int) Math.round((_value - minimum) / (maximum - minimum) * RESOLUTION)); }
}
