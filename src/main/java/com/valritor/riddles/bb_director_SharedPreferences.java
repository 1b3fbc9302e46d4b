/*
 * g_load reads the saved state, parses it as JSON with empty text read as "{}", and keeps the
 * resulting value map. m_commit writes the whole map back; changes are saved only when it is
 * called.
 */
package com.valritor.riddles;

/**
 * Key-value settings kept as JSON in the app's saved state.
 */
class bb_director_SharedPreferences extends bb_jsondata_JSONObject{
	static bb_director_SharedPreferences g_load(){
		String t_s=bb_app.bb_app_LoadState();
		if(t_s.length()==0){
			t_s="{}";
		}
		bb_director_SharedPreferences t_p=new bb_director_SharedPreferences();
		t_p.g_new();
		t_p.f_values=((bb_jsondata_JSONObject)bb_jsondata_JSONData.g_ReadJSON(t_s)).f_values;
		return t_p;
	}
	public void m_commit(){
		bb_app.bb_app_SaveState(m_ToJSONString());
	}
}
