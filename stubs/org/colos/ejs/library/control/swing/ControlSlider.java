// Stand-in for the simulation library's ControlSlider: a JSliderDouble that writes its "variable"
// and runs its "dragaction" as a user moves it; its border shows the value in its "format".
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder border = BorderFactory.createTitledBorder("");
  private DecimalFormat format = new DecimalFormat();
  private double value;

  public ControlSlider() {
    slider.setBorder(border);
    slider.addChangeListener(e -> {
      if (applying) return;
      value = slider.getDoubleValue();
      showValue();
      write("variable", value);
      act("dragaction");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String _name, Object _value) {
    switch (_name) {
      case "variable" -> value = toDouble(_value);
      case "minimum" -> slider.minimum = toDouble(_value);
      case "maximum" -> slider.maximum = toDouble(_value);
      case "format" -> format = new DecimalFormat(unquote(_value));
      case "ticks" -> {
        slider.setMajorTickSpacing(JSliderDouble.RESOLUTION / (int) toDouble(_value));
        slider.setPaintTicks(true);
      }
      case "closest" -> slider.closest = toBoolean(_value);
      default -> super.apply(_name, _value);
    }
    slider.setDoubleValue(value);
    showValue();
  }

  private void showValue() {
    border.setTitle(format.format(value));
    slider.repaint();
  }
}
