// Stand-in for the phone platform's image: a Java BufferedImage with its tinted copies.
package com.valritor.riddles;

import java.awt.image.BufferedImage;
import java.util.HashMap;

class bb_graphics_Image {
	static int g_DefaultFlags = 0;
	BufferedImage f_img;
	HashMap<Integer, BufferedImage> f_tints = new HashMap<>();

	bb_graphics_Image g_new(BufferedImage t_img) {
		f_img = t_img;
		return this;
	}

	int m_Width() {
		return f_img.getWidth();
	}

	int m_Height() {
		return f_img.getHeight();
	}

	bb_graphics_Image m_GrabImage(int t_x, int t_y, int t_w, int t_h, int t_frames, int t_flags) {
		// Frames and flags are ignored here.
		return new bb_graphics_Image().g_new(f_img.getSubimage(t_x, t_y, t_w, t_h));
	}
}
