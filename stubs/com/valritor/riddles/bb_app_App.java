// Stand-in for the phone platform's app base class: the game's activity overrides its create/update/render hooks.
package com.valritor.riddles;

abstract class bb_app_App {
	bb_app_App g_new() {
		bb_app.g_app = this;
		return this;
	}

	int m_OnCreate() {
		return 0;
	}

	int m_OnUpdate() {
		return 0;
	}

	int m_OnRender() {
		return 0;
	}
}
