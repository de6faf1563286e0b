/*
 * Stand-in for JDeveloper's oracle.modeler.preference.ui.shape.ColorFontOptions: the color and
 * font page of a node type (fill, line and font color as button colors, the font of a sample).
 */
package oracle.modeler.preference.ui.shape;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.PreferenceTransfer;

public class ColorFontOptions extends GenericPanelContentHandler {
  public ColorFontOptions() {
    super(ColorFontPanel.class,
          new PreferenceDefinition[] { BasePreferences.FILL_COLOR, BasePreferences.NODE_LINE_COLOR,
                                       BasePreferences.MODELER_FONT_COLOR,
                                       BasePreferences.MODELER_FONT },
          "Color/Font");
  }

  public static class ColorFontPanel extends TransferPanel {
    private final JButton m_fillColor = new JButton();
    private final JButton m_lineColor = new JButton();
    private final JButton m_fontColor = new JButton();
    private final JLabel m_font = new JLabel("AaBbCc");

    public ColorFontPanel() {
      setName("ColorFontPanel");
      m_fillColor.setName("FillColor");
      m_lineColor.setName("LineColor");
      m_fontColor.setName("FontColor");
      m_font.setName("Font");
      registerTransfer(new ColorTransfer(BasePreferences.FILL_COLOR, m_fillColor));
      registerTransfer(new ColorTransfer(BasePreferences.NODE_LINE_COLOR, m_lineColor));
      registerTransfer(new ColorTransfer(BasePreferences.MODELER_FONT_COLOR, m_fontColor));
      registerTransfer(new FontTransfer(BasePreferences.MODELER_FONT, m_font));
      Insets i = new Insets(2, 2, 2, 2);
      LayoutBuilder builder = new LayoutBuilder();
      for (JComponent c : new JComponent[] { m_fillColor, m_lineColor, m_fontColor, m_font }) {
        builder.add(c, i, 1, false, true);
        builder.nl();
      }
      builder.addVFiller();
      builder.addToPanel(this);
    }
  }

  private static class ColorTransfer extends PreferenceTransfer {
    private final JComponent m_widget;

    ColorTransfer(PreferenceDefinition definition, JComponent widget) {
      super(definition, Color.class);
      m_widget = widget;
    }

    public void setWidgetValue(Object value) {
      m_widget.setBackground((Color)value);
    }

    public Object getWidgetValue() {
      return m_widget.getBackground();
    }
  }

  private static class FontTransfer extends PreferenceTransfer {
    private final JComponent m_widget;

    FontTransfer(PreferenceDefinition definition, JComponent widget) {
      super(definition, Font.class);
      m_widget = widget;
    }

    public void setWidgetValue(Object value) {
      m_widget.setFont((Font)value);
    }

    public Object getWidgetValue() {
      return m_widget.getFont();
    }
  }
}
