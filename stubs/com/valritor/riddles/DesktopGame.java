// Stand-in for the phone itself: a 480x800 Swing window that runs the game's frames and turns the mouse into touches.
package com.valritor.riddles;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class DesktopGame {
	public static void main(String[] args) {
		SwingUtilities.invokeLater(DesktopGame::start);
	}

	static void start() {
		bb_.bbInit();
		bb_.bbMain();
		bb_app.g_create();
		JFrame t_frame = new JFrame("Riddles");
		JPanel t_panel = new JPanel() {
			@Override
			protected void paintComponent(Graphics g) {
				g.drawImage(bb_graphics.g_buffer(), 0, 0, null);
			}
		};
		t_panel.setPreferredSize(new Dimension(bb_graphics.bb_graphics_DeviceWidth(), bb_graphics.bb_graphics_DeviceHeight()));
		MouseAdapter t_mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				bb_input.g_press(e.getX(), e.getY());
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				bb_input.g_move(e.getX(), e.getY());
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				bb_input.g_release(e.getX(), e.getY());
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		t_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "back");
		t_panel.getActionMap().put("back", new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				bb_input.g_keyHit(27);
			}
		});
		t_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		t_frame.setResizable(false);
		t_frame.add(t_panel);
		t_frame.pack();
		t_frame.setLocationRelativeTo(null);
		t_frame.setVisible(true);
		// Integer division gives a 16 ms period at the default rate of 60, so this stub runs about
		// 62 updates a second, not the exact rate the platform keeps.
		new Timer(1000 / bb_app.bb_app_UpdateRate(), e -> {
			bb_app.g_frame();
			if (bb_app.g_ended) {
				t_frame.dispose();
				System.exit(0);
			}
			t_panel.repaint();
		}).start();
	}
}
