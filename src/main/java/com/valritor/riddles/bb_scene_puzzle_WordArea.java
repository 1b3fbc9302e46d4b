package com.valritor.riddles;

/**
 * The answer row: one place per letter of the answer, a half gap where the answer has a space.
 * The tiles stay children of the TileArea; the places only hold them.
 */
class bb_scene_puzzle_WordArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver{
	bb_collections_ArrayList7 f_places=new bb_collections_ArrayList7().g_new();
	String f_answer="";
	boolean f_solved=false;
	public bb_scene_puzzle_WordArea g_new(float w,float h){
		super.g_new();
		m_setSize(w,h,true,true);
		return this;
	}
	public void m_initWith2(String answer){
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			m_removeChild(f_places.m_Get(t_i));
		}
		f_places.m_Clear();
		f_answer=answer;
		f_solved=false;
		float t_slots=bb_data2_Data.g_getWordNoSpaces(answer," ").length()+0.5f*bb_data2_Data.g_getSpaceCount(answer," ");
		float t_size=bb_math.bb_math_Min2(m_height()*0.6f,m_width()/t_slots);
		float t_x=(m_width()-t_size*t_slots)*0.5f+t_size*0.5f;
		for(int t_i=0;t_i<answer.length();t_i=t_i+1){
			if(answer.charAt(t_i)==' '){
				t_x+=t_size*0.5f;
			}else{
				bb_scene_puzzle_Place t_place=new bb_scene_puzzle_Place().g_new(t_size*0.95f,true);
				t_place.m_setPosition(t_x,m_height()*0.5f);
				m_addChild(t_place);
				f_places.m_Add(t_place);
				t_x+=t_size;
			}
		}
	}
	public bb_scene_puzzle_Place m_getFirstFreePlace(){
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			if(f_places.m_Get(t_i).f_tile==null){
				return f_places.m_Get(t_i);
			}
		}
		return null;
	}
	// Sends the place's tile back to the TileArea. Its actions go first: a tile still flying in
	// would otherwise finish that move too.
	public void m_sendHome(bb_scene_puzzle_Place place){
		bb_scene_puzzle_Tile t_tile=place.f_tile;
		place.f_tile=null;
		t_tile.m_removeAllActions();
		t_tile.m_sendHome(true);
	}
	@Override
	public boolean m_receiveInput(){
		if(f_solved || bb_input.bb_input_TouchHit(0)==0){
			return false;
		}
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_puzzle_Place t_place=f_places.m_Get(t_i);
			if(!t_place.f_isLocked && t_place.f_tile!=null && t_place.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				m_sendHome(t_place);
				return true;
			}
		}
		return false;
	}
	public boolean m_isRightLetter(int index){
		return f_places.m_Get(index).f_tile.m_getLetter().compareTo(bb_std_lang.slice(bb_data2_Data.g_getWordNoSpaces(f_answer," "),index,index+1))==0;
	}
	// Runs when a tile has landed. Once every place holds a tile, they turn green when they spell
	// the answer (the scene hears of it once) and red when not.
	public void m_checkWord(){
		if(f_solved || m_getFirstFreePlace()!=null){
			return;
		}
		boolean t_right=true;
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			t_right=t_right && m_isRightLetter(t_i);
		}
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			f_places.m_Get(t_i).f_tile.m_markStatus(true,t_right);
		}
		if(t_right){
			f_solved=true;
			((bb_scene_puzzle_PuzzleScene)m_scene()).m_onPuzzleSolved();
		}
	}
	// A right letter that belongs at another place goes home too: reveals send each tile to its own
	// place.
	public void m_sendWrongTilesHome(){
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_puzzle_Place t_place=f_places.m_Get(t_i);
			if(!t_place.f_isLocked && t_place.f_tile!=null && t_place.f_tile.f_index!=t_i){
				m_sendHome(t_place);
			}
		}
	}
}
