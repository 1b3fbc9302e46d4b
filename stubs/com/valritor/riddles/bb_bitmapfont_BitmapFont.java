// Stand-in for the bitmap font library: reads a small text file (face, style, size) and draws with a Java font.
package com.valritor.riddles;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

class bb_bitmapfont_BitmapFont {
	Font f_font;
	FontMetrics f_metrics;

	static bb_bitmapfont_BitmapFont g_Load(String t_path, boolean t_unused) {
		String t_face = "SansSerif";
		int t_style = Font.PLAIN;
		int t_size = 32;
		for (String t_line : bb_app.bb_app_LoadString(t_path).split("\n")) {
			String[] t_kv = t_line.trim().split("=", 2);
			if (t_kv.length < 2) {
				continue;
			}
			String t_value = t_kv[1].trim();
			switch (t_kv[0].trim()) {
				case "face": t_face = t_value; break;
				case "style": t_style = t_value.equals("bold") ? Font.BOLD : Font.PLAIN; break;
				case "size": t_size = Integer.parseInt(t_value); break;
			}
		}
		bb_bitmapfont_BitmapFont t_font = new bb_bitmapfont_BitmapFont();
		t_font.f_font = new Font(t_face, t_style, t_size);
		Graphics2D t_gfx = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		t_gfx.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		t_font.f_metrics = t_gfx.getFontMetrics(t_font.f_font);
		t_gfx.dispose();
		return t_font;
	}

	int m_GetFontHeight() {
		return f_metrics.getAscent() + f_metrics.getDescent();
	}

	float m_GetTxtWidth(String t_line) {
		return f_metrics.stringWidth(t_line);
	}

	void m_DrawText(String t_line, float t_x, float t_y) {
		bb_graphics.g_gfx.setFont(f_font);
		bb_graphics.g_gfx.drawString(t_line, t_x, t_y + f_metrics.getAscent());
	}
}
