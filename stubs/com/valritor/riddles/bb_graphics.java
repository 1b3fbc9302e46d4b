// Stand-in for the phone platform's renderer: Java2D into an off-screen 480x800 back buffer.
package com.valritor.riddles;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import javax.imageio.ImageIO;

class bb_graphics {
	static BufferedImage g_buf = new BufferedImage(480, 800, BufferedImage.TYPE_INT_RGB);
	static Graphics2D g_gfx = g_buf.createGraphics();
	static ArrayDeque<AffineTransform> g_stack = new ArrayDeque<>();
	static int g_rgb = 0xffffff;

	static {
		g_gfx.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g_gfx.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g_gfx.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
	}

	static BufferedImage g_buffer() {
		return g_buf;
	}

	/**
	 * Fixed at the 480x800 buffer in this stub, while the platform reports the real device's
	 * screen size.
	 */
	static int bb_graphics_DeviceWidth() {
		return g_buf.getWidth();
	}

	static int bb_graphics_DeviceHeight() {
		return g_buf.getHeight();
	}

	// Each render starts with no transform, white and opaque, as on the phone.
	static void g_beginRender() {
		g_stack.clear();
		g_gfx.setTransform(new AffineTransform());
		bb_graphics_SetColor(255, 255, 255);
		bb_graphics_SetAlpha(1);
	}

	static void bb_graphics_Cls(float t_r, float t_g, float t_b) {
		Graphics2D t_gfx = g_buf.createGraphics();
		t_gfx.setColor(new Color((int)t_r, (int)t_g, (int)t_b));
		t_gfx.fillRect(0, 0, g_buf.getWidth(), g_buf.getHeight());
		t_gfx.dispose();
	}

	static void bb_graphics_SetColor(float t_r, float t_g, float t_b) {
		g_rgb = ((int)t_r << 16) | ((int)t_g << 8) | (int)t_b;
		g_gfx.setColor(new Color(g_rgb));
	}

	static void bb_graphics_SetAlpha(float t_a) {
		g_gfx.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0, Math.min(1, t_a))));
	}

	static void bb_graphics_PushMatrix() {
		g_stack.push(g_gfx.getTransform());
	}

	static void bb_graphics_PopMatrix() {
		g_gfx.setTransform(g_stack.pop());
	}

	static void bb_graphics_Translate(float t_x, float t_y) {
		g_gfx.translate(t_x, t_y);
	}

	static void bb_graphics_Scale(float t_sx, float t_sy) {
		g_gfx.scale(t_sx, t_sy);
	}

	static void bb_graphics_DrawRect(float t_x, float t_y, float t_w, float t_h) {
		g_gfx.fill(new Rectangle2D.Float(t_x, t_y, t_w, t_h));
	}

	static void bb_graphics_DrawImage2(bb_graphics_Image t_img, float t_x, float t_y, float t_w, float t_h) {
		BufferedImage t_src = t_img.f_img;
		if (g_rgb != 0xffffff) {
			t_src = t_img.f_tints.computeIfAbsent(g_rgb, t_rgb -> new RescaleOp(new float[] {(t_rgb >> 16) / 255f, (t_rgb >> 8 & 255) / 255f, (t_rgb & 255) / 255f, 1}, new float[4], null).filter(t_img.f_img, null));
		}
		g_gfx.drawImage(t_src, new AffineTransform(t_w / t_src.getWidth(), 0, 0, t_h / t_src.getHeight(), t_x, t_y), null);
	}

	/**
	 * Frame count and flags are ignored in this stub, while the platform splits a strip into that
	 * many frames and applies flags such as a mid handle.
	 */
	static bb_graphics_Image bb_graphics_LoadImage(String t_path, int t_frames, int t_flags) {
		try (InputStream t_in = bb_app.g_openData(t_path)) {
			BufferedImage t_read = t_in == null ? null : ImageIO.read(t_in);
			if (t_read == null) {
				return null;
			}
			BufferedImage t_img = new BufferedImage(t_read.getWidth(), t_read.getHeight(), BufferedImage.TYPE_INT_ARGB);
			Graphics2D t_gfx = t_img.createGraphics();
			t_gfx.drawImage(t_read, 0, 0, null);
			t_gfx.dispose();
			return new bb_graphics_Image().g_new(t_img);
		} catch (IOException e) {
			return null;
		}
	}
}
