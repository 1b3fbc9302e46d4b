package com.valritor.riddles;

/**
 * The app: each update passes input to the active scene and steps the actions of its nodes; each
 * render draws it.
 */
class bb_director_MainActivity extends bb_app_App{
	@Override
	public int m_OnCreate(){
		bb_director.bb_director_activity=this;
		bb_director.bb_director_sharedPreferences=bb_director_SharedPreferences.g_load();
		bb_director.bb_director_soundManager=new bb_soundmanager_SoundManager().g_new();
		bb_app.bb_app_SetUpdateRate(60);
		return 0;
	}
	@Override
	public int m_OnUpdate(){
		if(bb_director.bb_director_activeScene==null){
			return 0;
		}
		int t_dt=1000/bb_app.bb_app_UpdateRate();
		bb_director.bb_director_activeScene.m_receiveInput();
		java.util.ArrayList<bb_node2d_Node2d> t_nodes=new java.util.ArrayList<bb_node2d_Node2d>();
		m_collect(bb_director.bb_director_activeScene,t_nodes);
		// Callbacks add and remove actions (even the same object again), so copies are walked.
		for(bb_node2d_Node2d t_node:t_nodes){
			for(bb_action_Action t_a:new java.util.ArrayList<bb_action_Action>(t_node.f_actions)){
				if(!t_node.f_actions.contains(t_a)){
					continue;
				}
				t_a.m_doStep(t_node,t_dt);
				if(t_a.m_isDone(t_node,t_dt)){
					t_node.f_actions.remove(t_a);
				}
			}
		}
		return 0;
	}
	void m_collect(bb_node2d_Node2d node,java.util.ArrayList<bb_node2d_Node2d> nodes){
		nodes.add(node);
		for(int t_i=0;t_i<node.f_children.m_Size();t_i++){
			m_collect(node.f_children.m_Get(t_i),nodes);
		}
	}
	@Override
	public int m_OnRender(){
		bb_graphics.bb_graphics_Cls(0.0f,0.0f,0.0f);
		if(bb_director.bb_director_activeScene!=null){
			bb_director.bb_director_activeScene.m_draw();
		}
		return 0;
	}
	public void m_exitApp(){
		bb_app.bb_app_EndApp();
	}
}
