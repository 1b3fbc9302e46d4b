package com.valritor.riddles;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays the game as the desktop start does: bbInit, bbMain, create, then frames, touches and keys,
 * with the state file in a temporary file. What the stand-ins print is kept in g_out.
 */
class Play{
	/**
	 * Must equal the key the game saves with. Bytes are XORed with it repeatedly.
	 */
	static final String g_KEY="riddles-save-key";
	static Path g_state;
	static ByteArrayOutputStream g_out;

	// A start with no saved state, or with the given game data saved as the game saves it.
	static void start(String data) throws IOException{
		g_state=Files.createTempFile("riddles",".state");
		g_state.toFile().deleteOnExit();
		if(data!=null){
			// Same encoding as the game uses: UTF-8 JSON, XOR, Base64, inside {"data":...}.
			Files.writeString(g_state,"{\"data\":\""+Base64.getEncoder().encodeToString(xor(data.getBytes(StandardCharsets.UTF_8)))+"\"}");
		}
		restart();
	}
	static void start() throws IOException{
		start(null);
	}
	// A first start, then a tap on the language: the title screen is showing.
	static void startIn(int lang) throws IOException{
		start();
		language(lang);
	}
	static void restart(){
		// Must be set before bbInit so the game reads this file.
		System.setProperty("riddles.state",g_state.toString());
		// Resets static state that a previous run in the same JVM left behind.
		bb_app.g_ended=false;
		GoogleAdsNut.g_ready=false;
		bb_input.g_release(0,0);
		bb_input.g_latch();
		g_out=new ByteArrayOutputStream();
		// Captures stdout so printed() can check what the game wrote.
		System.setOut(new PrintStream(g_out,true,StandardCharsets.UTF_8));
		bb_.bbInit();
		bb_.bbMain();
		bb_app.g_create();
		// Two frames bring the first scene into place.
		frames(2);
	}
	static byte[] xor(byte[] b){
		for(int i=0;i<b.length;i++){
			// The key is 16 chars long, so byte 16 uses key char 0 again. This changes b in place
			// and undoes itself.
			b[i]^=g_KEY.charAt(i%g_KEY.length());
		}
		return b;
	}
	// The game's data in the state file, decoded: Base64, then XOR, giving JSON.
	static String saved() throws IOException{
		Matcher m=Pattern.compile("\"data\":\"([^\"]*)\"").matcher(Files.readString(g_state));
		// Gives "" when no data field has been saved yet.
		return m.find() ? new String(xor(Base64.getDecoder().decode(m.group(1))),StandardCharsets.UTF_8) : "";
	}
	static String printed(){
		return g_out.toString(StandardCharsets.UTF_8);
	}
	static void frames(int n){
		for(int i=0;i<n;i++){
			bb_app.g_frame();
		}
	}
	static void tap(float x,float y){
		bb_input.g_press(x,y);
		bb_input.g_release(x,y);
		frames(3);
	}
	static void tap(bb_node2d_Node2d n){
		// Taps the node's centre in scene coordinates.
		bb_geometry_Point p=n.m_toScene(n.m_width()*0.5f,n.m_height()*0.5f);
		tap(p.f_x,p.f_y);
	}
	static void key(int k){
		bb_input.g_keyHit(k);
		frames(3);
	}
	static bb_scene_Scene scene(){
		return bb_director.bb_director_activeScene;
	}
	static bb_scene_puzzle_PuzzleScene puzzle(){
		return (bb_scene_puzzle_PuzzleScene)scene();
	}
	static void language(int id){
		bb_collections_ArrayList5 b=((bb_scene_language_LanguageScene)scene()).f_buttons;
		for(int i=0;i<b.m_Size();i++){
			// Taps every button with a matching id. When nothing matches, nothing is tapped.
			if(b.m_Get(i).f_id==id){
				tap(b.m_Get(i));
			}
		}
	}
	static bb_scene_levels_LevelTileWithDots level(int level){
		return (bb_scene_levels_LevelTileWithDots)((bb_scene_levels_LevelScene)scene()).f_levelList.f_content.f_children.m_Get(level);
	}
	// From the title or the level screen, taps the puzzle's dot.
	static void open(int level,int n){
		if(scene() instanceof bb_scene_title_TitleScene){
			tap(((bb_scene_title_TitleScene)scene()).f_playButton);
		}
		tap(level(level).f_puzzleButtons[n]);
	}
	static void button(bb_dialogs_Dialog d,int i){
		tap(d.f_buttons.m_Get(i));
	}
	// The question mark, then the help option (2 letter, 3 extras, 4 word, 5 next).
	static void help(int option){
		tap(puzzle().f_dividerArea.f_question);
		button(puzzle().f_helpDialog,option);
		// 60 frames let the dialog and tile animations finish.
		frames(60);
	}
	// Taps the tile that holds the given letter of the answer.
	static void pick(int index){
		for(bb_scene_puzzle_Place p:puzzle().f_tileArea.f_places){
			// f_index is the position in the answer. Extra tiles have negative indexes.
			if(p.f_tile!=null && p.f_tile.m_visible() && p.f_tile.f_index==index){
				tap(p);
				return;
			}
		}
		fail("no tile for letter "+index);
	}
	static void solve(){
		for(int i=0;i<puzzle().f_wordArea.f_places.m_Size();i++){
			pick(i);
		}
		// 120 frames let the solved check and its animations finish.
		frames(120);
	}
	static bb_scene_puzzle_Tile placed(int i){
		return puzzle().f_wordArea.f_places.m_Get(i).f_tile;
	}
	static int coins(){
		return bb_data2_Data.g_getCoinCount();
	}
}
