/*
 * Runs one puzzle screen of the riddle game, where the player spells the answer by moving letter
 * tiles, with coins, paid hints, purchases, a rating prompt and ads. g_new must run first because
 * it builds the layout and every dialog that m_initWith and the input handlers use. m_initWith
 * then loads one puzzle into the puzzle, word and tile areas. m_receiveInput sends each touch or
 * key to the topmost open dialog or to the play areas, and dialog buttons come back through
 * m_onDialogButtonPressed. Solving calls m_onPuzzleSolved, and moving on goes through
 * m_startNextPuzzle or m_exitScene.
 */
package com.valritor.riddles;

class bb_scene_puzzle_PuzzleScene extends bb_scene_Scene implements bb_dialogs_IDialogCallback{
	/**
	 * True when the current puzzle already had a non-zero stored status on load; such puzzles give
	 * no reward, keep no progress and move to the next index in order.
	 */
	boolean f_isRevisiting;
	bb_scene_puzzle_DividerArea f_dividerArea;
	bb_node2d_Node2d f_backButton;
	bb_dialogs_HelpDialog f_helpDialog;
	int f_level;
	bb_dialogs_MessageDialog f_iapMessageDialog;
	bb_scene_puzzle_WordArea f_wordArea;
	bb_scene_puzzle_PuzzleArea f_puzzleArea;
	int f_puzzleIndex;
	bb_coincounter_CoinCounter f_coinCounter;
	bb_data2_PuzzleData f_puzzleData;
	bb_dialogs_RateDialog f_rateDialog;
	bb_scene_puzzle_TileArea f_tileArea;
	bb_dialogs_CPDialog f_cpDialog;
	bb_dialogs_PurchaseDialog f_purchaseDialog;
	bb_label_Label f_levelLabel;
	
	//constructor
	public bb_scene_puzzle_PuzzleScene(){
		// Only plain defaults are set here; g_new creates all child nodes and dialogs.
		this.f_level = 0;
		this.f_isRevisiting = false;
		this.f_puzzleIndex = 0;
		
		this.f_puzzleArea = null;
		this.f_wordArea = null;
		this.f_tileArea = null;
		this.f_backButton = null;
		this.f_coinCounter = null;
		this.f_levelLabel = null;
		this.f_iapMessageDialog = null;
		this.f_rateDialog = null;
		this.f_helpDialog = null;
		this.f_cpDialog = null;
		this.f_purchaseDialog = null;
		this.f_dividerArea = null;
		
		this.f_puzzleData = null;
	}
	public void m_onPurchaseSuccess(String sku, int coins, String purchaseId){
	  f_iapMessageDialog.f_msgText.m_setText(bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][0]+"\n\n"+String.valueOf(coins)+" "+bb_textmanager_TextManager.g_coinsAdded[bb_data2_Data.g_language]);
	  f_iapMessageDialog.m_show(true);		
	  // The counter is set from the stored total rather than having coins added to it.
	  f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
	}
	public void m_onPurchaseFailure(String title, String msg,boolean showMessage){
		if (showMessage==true){
			f_iapMessageDialog.f_msgText.m_setText(msg);
			f_iapMessageDialog.m_show(true);			
		}		
	}		
	public boolean m_showAdDialog(){
		// True means the cross-promotion dialog is now open and will end the scene itself when one
		// of its buttons is pressed.
		boolean adShown=true;
		if (bb_.bb__adManager.m_chooseNextAd()==false){
			adShown=false;
		}
		else{
			String adText=bb_.bb__adManager.m_adText();
			if (bb_.bb__adManager.m_adCoins()>0) adText+="\n"+bb_textmanager_TextManager.g_bonus[bb_data2_Data.g_language]+": "+bb_.bb__adManager.m_adCoins()+" "+bb_textmanager_TextManager.g_coins[bb_data2_Data.g_language];
			// The dialog is built on first use and reused after that, at depth 21 so only the rate
			// dialog sits above it.
			if (f_cpDialog==null){
				f_cpDialog=new bb_dialogs_CPDialog().g_new(m_width(),m_height(),this);
				f_cpDialog.m_setAnchorPoint(0,0);
				m_addChild2(f_cpDialog,21);
			}
			f_cpDialog.f_msgText.m_setText(adText);	 
			f_cpDialog.f_header.m_setText(bb_.bb__adManager.m_adTitle());
			f_cpDialog.m_show(true);
		}
		return adShown;
	}		
	public void m_exitScene(boolean tryShowAd){
		// Short-circuit order matters: with tryShowAd false no ad is tried, and otherwise the
		// scene is replaced only when no ad could be chosen.
		if (tryShowAd==false || m_showAdDialog()==false) bb_director.bb_director_replaceScene(new bb_scene_levels_LevelScene().g_new(),true,true);
	}
	public void m_initWith(int level,int puzzleIndex){
		this.f_level=level;
		this.f_puzzleIndex=puzzleIndex;
		
		// Any stored status above zero counts as already solved.
		f_isRevisiting=bb_data2_Data.g_getPuzzleStatus2(level, puzzleIndex) > 0;
		// The label shows a 1-based position, so index 0 of a 12-puzzle level reads "1/12".
		f_levelLabel.m_setText(String.valueOf(puzzleIndex+1)+"/"+String.valueOf(bb_data2_Data.g_getPuzzleCount(level)));
	
		f_puzzleData=bb_data2_Data.g_loadPuzzleData(level,puzzleIndex,"com.valritor.riddles");
		f_puzzleArea.m_initWith3(f_puzzleData);
		f_wordArea.m_initWith2(f_puzzleData.f_answer);
		f_tileArea.m_initWith2(f_puzzleData.f_answer);
		f_dividerArea.m_showBravoMessage(false,false);
		// These costs match the coin checks for buttons 2, 3 and 4 in m_onDialogButtonPressed.
		int[] cheatCosts=new int[3];
		cheatCosts[0]=100;
		cheatCosts[1]=150;
		cheatCosts[2]=250;
		f_helpDialog.m_setCosts(cheatCosts);
		// Positions saved by the reveal-one hint are replayed so a returning player keeps letters
		// already paid for.
		if (!f_isRevisiting){//reapply letters already purchased for this puzzle
		  bb_jsondata_JSONArray purchased=bb_data2_Data.g_getPurchasedLetters(level,puzzleIndex);
		
			if (purchased!=null){
				bb_list_Enumerator purchaseEnum=purchased.f_values.m_ObjectEnumerator();
				while(purchaseEnum.m_HasNext()){
					int positionIndex=purchaseEnum.m_NextObject().m_ToInt();
					f_tileArea.m_revealPurchasedLetter(positionIndex);
				}
			}
		}
	}
	public void m_startNextPuzzle(){
		// When revisiting, the next puzzle is simply the following index; otherwise the stored
		// data picks the next unsolved one.
		int nextPuzzleIndex=f_puzzleIndex+1; 	
		if (f_isRevisiting==false ){//continue with the next unsolved puzzle
			 nextPuzzleIndex=bb_data2_Data.g_getNextUnsolved(f_level,f_puzzleIndex);
		}
		if (nextPuzzleIndex<bb_data2_Data.g_getPuzzleCount(f_level)){
			m_initWith(f_level,nextPuzzleIndex);
			// With a frequency of 3 the countdown drops by one on each puzzle start until it
			// reaches 0; then a ready interstitial is shown and the countdown resets to 3. If none
			// is ready, one is loaded and the countdown stays at 0, so the next start tries again.
			if (bb_.bb__networkAdFrequency>0 && bb_.bb__isPayingUser==false){
				if (bb_.bb__networkAdCountDown<=0){
					if (GoogleAdsNut.isInterstitialReady()==true) {
						GoogleAdsNut.showInterstitial();
						bb_.bb__networkAdCountDown=bb_.bb__networkAdFrequency;
					}
					else{
						GoogleAdsNut.loadInterstitial();
					}				
				}
				else{
					bb_.bb__networkAdCountDown--;
				}
			}				
		}			
		else{
			// Past the last puzzle, the rate dialog appears only if a store URI and package id are
			// set and the player has not rated; otherwise the scene exits.
			if(bb_.bb__marketUriBase[1].length()>0 && bb_.bb__packageId[1].length()>0 && !bb_data2_Data.g_hasRated()){
				f_rateDialog.m_show(true);		 
			}
			else{
				m_exitScene(true);
			}
		}				
	}	
	public boolean m_receiveInput(){
		boolean inputConsumed = true;	
		// Dialogs are checked from the highest depth down (rate 22, cross-promotion 21, message
		// 20, purchase 12, help 10), so only the topmost open one gets input.
		if(f_rateDialog!=null && f_rateDialog.f_shown){		
			inputConsumed=f_rateDialog.m_receiveInput();
		}
		else if(f_cpDialog!=null && f_cpDialog.f_shown){			
			inputConsumed=f_cpDialog.m_receiveInput();
		}
		else if(f_iapMessageDialog.f_shown){
			inputConsumed=f_iapMessageDialog.m_receiveInput();
		}
		else if (f_purchaseDialog.f_shown){
			inputConsumed=f_purchaseDialog.m_receiveInput();
		}
		else if (f_helpDialog.f_shown){
			inputConsumed = f_helpDialog.m_receiveInput();
		}		
		else if (bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0){
			m_exitScene(true);
		}
		else if (bb_input.bb_input_TouchHit(0)!=0){
			//puzzle areas
			if(f_backButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				m_exitScene(true);	
			}
			else if (f_dividerArea.m_receiveInput()){
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				f_helpDialog.m_show(true);
			}			
			else if(f_tileArea.m_receiveInput() || f_wordArea.m_receiveInput()){
			}
			else{
				inputConsumed=false;
			}
		}
		else{
			inputConsumed=false;
		}
		return inputConsumed;
	}	
	
	public void m_addCoins(int count,int displayCount){
		bb_data2_Data.g_addCoins(count);
		// The stored amount and the displayed change are passed separately, so the counter can
		// show a different step than the saved change.
		f_coinCounter.m_value(f_coinCounter.m_value2()+displayCount);
	}
	public void m_addCoins2(int value){
		m_addCoins(value,value);
	}	
	public boolean m_initPurchaseRequest(int index){
	  boolean passed=true;
		// When billing is unsupported, a message is shown and false is returned instead of
		// starting a request.
		if(bb_.bb__billingManager.isInAppBillingSupported()){
			String sku=bb_data2_Data.g_getSku(index);
			bb_.bb__billingManager.requestPurchase(sku);			 
		}
	    else{
	        f_iapMessageDialog.f_msgText.m_setText(bb_textmanager_TextManager.g_inAppDisabled[bb_data2_Data.g_language]);
	        f_iapMessageDialog.m_show(true);			  
	        passed=false;
	    }	  
		return passed;
	}
	public void m_onDialogButtonPressed(bb_node2d_Node2d sender,int index){
		    // Buttons 2, 3 and 4 are paid hints; any other button leaves enoughCoins true, so the
		    // help dialog closes.
		    if (sender==f_helpDialog){
		      boolean enoughCoins=true;
			if (index==2){
				if (bb_data2_Data.g_getCoinCount()>=100){
					enoughCoins=true;
				}
				else{
					enoughCoins=false;
				}
			
				if (enoughCoins){	 //check coins needed for this
					f_wordArea.m_sendWrongTilesHome();	 
					int positionIndex=f_tileArea.m_revealOneLetter(); 
					// Coins are taken and the position saved only when a letter was revealed (a
					// negative index means none); the analytics event is sent either way.
					if(positionIndex>=0){
						m_addCoins2(-100);
						bb_data2_Data.g_addPurchasedLetter(f_level,f_puzzleIndex,positionIndex);
						bb_data2_Data.g_saveData();  
					}			      
		            GA2Nut.sendEvent("UA-00000000-0","cheat","reveal one",String.valueOf(f_level)+":"+String.valueOf(f_puzzleIndex),bb_data2_Data.g_getCoinCount());			
				}
			}
			else if (index==3){//extra 
				if (bb_data2_Data.g_getCoinCount()>=150){
					enoughCoins=true;
				}
				else{
					enoughCoins=false;
				}
			
				if (enoughCoins){
					f_wordArea.m_sendWrongTilesHome();
	
					// Coins are charged only when hideExtraLetters reports that something changed.
					if (f_tileArea.m_hideExtraLetters()){		
						m_addCoins2(-150);
						bb_data2_Data.g_saveData();		
		                            GA2Nut.sendEvent("UA-00000000-0","cheat","hide extra",String.valueOf(f_level)+":"+String.valueOf(f_puzzleIndex),bb_data2_Data.g_getCoinCount());					
					}
				}
			}
			else if(index==4){//full word  
		        
		        if (bb_data2_Data.g_getCoinCount()>=250){
		          enoughCoins=true;
		        }
		        else{
		          enoughCoins=false;
		        }		
		       
		        if (enoughCoins){
		          f_wordArea.m_sendWrongTilesHome();    		    
		          if (f_tileArea.m_revealAllLetters()){
				m_addCoins2(-250);
				bb_data2_Data.g_saveData();	                              
	              	GA2Nut.sendEvent("UA-00000000-0","cheat","reveal word",String.valueOf(f_level)+":"+String.valueOf(f_puzzleIndex),bb_data2_Data.g_getCoinCount());
		          }
          	 }
		 }
		else if (index==5){//next puzzle   	  
			m_startNextPuzzle();
		}    	
		 // With too few coins the purchase dialog opens over the help dialog, which stays open.
		 if (!enoughCoins){
		  	f_purchaseDialog.m_show(true);
		  }
		  else{
	               f_helpDialog.m_show(false);
                 }
	     }
		else{
	      // Purchase buttons from index 2 up map to SKU slots from 0, so button 2 asks for SKU 0.
	      if (sender==f_purchaseDialog && index>1){
	       	m_initPurchaseRequest(index-2);
	      }
	      if (sender==f_iapMessageDialog){
			f_purchaseDialog.m_show(false);			  
		}
        if (sender==f_rateDialog){
		if (index==2){
                    	bb_data2_Data.g_setRated(true);
            	    	// Rating is saved before the store opens, and the scene exits without
            	    	// trying an ad.
            	    	if (bb_.bb__canUseCoinsForRating) m_addCoins2(100);
		     	bb_data2_Data.g_saveData();
	            	if (bb_.bb__marketUriBase[1].length()>0 && bb_.bb__packageId[1].length()>0){ 
		            	nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__packageId[1]);
	                    }
	                m_exitScene(false);
         	}
	        else{
	       		m_exitScene(true);
		}
        }
		if(sender==f_cpDialog){//cross-promotion
	      		if (index==2){			
				bb_.bb__adManager.m_setAdClicked();
				if (bb_.bb__adManager.m_adCoins()>0){
					// Ad coins go straight to stored data; the counter is not updated because the
					// scene exits right after.
					bb_data2_Data.g_addCoins(bb_.bb__adManager.m_adCoins());
					bb_data2_Data.g_saveData();
				}				
				nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__adManager.m_appId());
			}
			else if (index==3){
			
				bb_.bb__adManager.m_snoozeAd();
			}
	      		// Every cross-promotion button leaves the scene without trying another ad.
	      		m_exitScene(false);
	     
		}
	}
}
/**
 * Builds the fixed layout from the scene size: the puzzle area at the top, the base at the bottom,
 * and between them word, divider and tile areas stacked upward from the base. The gap between them
 * is split 32/20/43 percent plus a 5 percent gap under the word area, so 400 units give 128, 80,
 * 172 and 20. It then adds the header, the back button and the dialogs at rising depths. The rate
 * dialog exists only if the player had not rated when the scene was built. Returns this so it can
 * be chained.
 */
public bb_scene_puzzle_PuzzleScene g_new(){
	super.g_new();

	float border = 0.05f * m_height();

	//background
	bb_sprite_Sprite bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.jpg", 1));
	bg.m_setPosition(m_width()*0.5f,m_height()*0.5f);
	bg.m_setSize(m_width(),m_height(),true,true);
	m_addChild(bg);
	//puzzle-area
	f_puzzleArea = new bb_scene_puzzle_PuzzleArea().g_new(m_width()*0.95f,m_height()*0.45f);
	f_puzzleArea.m_setAnchorPoint(0.5f,0);
	f_puzzleArea.m_setPosition(m_width()*0.5f,border);	
	m_addChild(f_puzzleArea);
	//base
	bb_sprite_Sprite base = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("base.png", 1));
	// Scales up by the larger factor so the base covers the full width and is at least 4% of the
	// screen tall.
	base.m_resizeBy2(bb_math.bb_math_Max2(m_width() / base.m_width(), m_height() * 0.04f / base.m_height()), true, true);
	base.m_setAnchorPoint(0.5f,1.0f);
	base.m_setPosition(m_width()*0.5f,m_height());
	m_addChild(base);
	//divider, tile and word areas
	float workWindowHeight = base.m_top() - f_puzzleArea.m_bottom();
	float wordAreaHeight=workWindowHeight * 0.32f;
	float dividerAreaHeight=workWindowHeight * 0.2f;
	float tilesAreaHeight=workWindowHeight * 0.43f;
	//tiles-area
	f_tileArea = new bb_scene_puzzle_TileArea().g_new(m_width(), tilesAreaHeight);
	f_tileArea.m_setAnchorPoint(0.5f,1.0f);
	f_tileArea.m_setPosition(m_width()*0.5f,base.m_top());
	//divider-area		
	f_dividerArea = new bb_scene_puzzle_DividerArea().g_new(m_width(),dividerAreaHeight);
	f_dividerArea.m_setAnchorPoint(0.5f,1.0f);
	f_dividerArea.m_setPosition(m_width()*0.5f,f_tileArea.m_top());
	//word-area
	f_wordArea = new bb_scene_puzzle_WordArea().g_new(m_width() * 0.95f, wordAreaHeight);
	f_wordArea.m_setAnchorPoint(0.5f,1.0f);
	f_wordArea.m_setPosition(m_width()*0.5f,f_dividerArea.m_top()-0.05f*workWindowHeight);
		
	//add within order
	m_addChild(f_wordArea);
	m_addChild(f_dividerArea);
	m_addChild(f_tileArea);

	//puzzle stats 
	f_levelLabel = new bb_label_Label().g_new(" ", bb_.bb__boldFont, 1.0f, 1, false, false, 0.0f, 0.0f);
	f_levelLabel.m_resizeBy2(border * 0.7f / f_levelLabel.m_height(), true, true);
	f_levelLabel.m_setPosition(m_width()*0.5f,border*0.55f);
	m_addChild(f_levelLabel);
	f_coinCounter = new bb_coincounter_CoinCounter().g_new(f_levelLabel.m_height()*0.9f,bb_imagemanager_ImageManager.g_COLOR_WHITE);
	f_coinCounter.m_setAnchorPoint(1.0f,0.5f);
	f_coinCounter.m_setPosition(m_width() - border*0.25f, border*0.5f);
	f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
	m_addChild2(f_coinCounter,19);
	
	//exit button
	f_backButton=new bb_node2d_Node2d().g_new();
	f_backButton.m_setSize(border,border,true,true);
	f_backButton.m_setAnchorPoint(0,0);
	bb_sprite_Sprite arrow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("arrow.png", 1));
	arrow.m_resizeBy2(f_backButton.m_height() * 0.5f / arrow.m_height(), true, true);
	arrow.m_setPosition(f_backButton.m_width() * 0.5f, f_backButton.m_height() * 0.5f);
	f_backButton.m_addChild(arrow);
	m_addChild(f_backButton);
	
	//help-dialog
	f_helpDialog = new bb_dialogs_HelpDialog().g_new(m_width(),m_height(),this);
	f_helpDialog.m_setAnchorPoint(0,0);
	m_addChild2(f_helpDialog,10);			

	//purchase-dialog
	f_purchaseDialog=new bb_dialogs_PurchaseDialog().g_new(m_width(),m_height(),this);
	f_purchaseDialog.m_setAnchorPoint(0,0);
	m_addChild2(f_purchaseDialog,12);		

	//info-dialog
	f_iapMessageDialog=new bb_dialogs_MessageDialog().g_new(m_width(),m_height(),this);
	f_iapMessageDialog.m_setAnchorPoint(0,0);
	m_addChild2(f_iapMessageDialog,20);		
	// Hides its buttons.
	f_iapMessageDialog.m_setButtonVisibility(0,0);
	
        if (!bb_data2_Data.g_hasRated()){
            f_rateDialog=new bb_dialogs_RateDialog().g_new(m_width(),m_height(),this);
            f_rateDialog.m_setAnchorPoint(0,0);
            m_addChild2(f_rateDialog,22);
        }	
	return this;
}
public void m_onPuzzleSolved(){
   boolean levelCompleted = false;
   if (!f_isRevisiting){
      // Progress, unlocking and the 5-coin reward apply only to a first solve.
      bb_data2_Data.g_updatePuzzleStatus(f_level,f_puzzleIndex,1);
     int unlockThreshold=0;
     if(f_level<bb_std_lang.arrayLength(bb_data2_Data.g_UNLOCK_THRESHOLD)){ 
	unlockThreshold=bb_data2_Data.g_UNLOCK_THRESHOLD[f_level];
      }
     // The next level unlocks once the unsolved count is at or below the level's threshold: 20
     // puzzles, 17 done and a threshold of 3 leave 3, so it unlocks. Levels past the threshold
     // table use 0, which needs every puzzle solved.
     if ((bb_data2_Data.g_getPuzzleCount(f_level)-bb_data2_Data.g_getDoneCount(f_level))<=unlockThreshold){
  	levelCompleted=bb_data2_Data.g_unlockLevel(f_level+1);
      	// On the last level no level-completed message is shown, whatever unlockLevel returned.
      	if(f_level>=bb_data2_Data.g_getLevelCount()-1 ) levelCompleted=false;	
      }
     m_addCoins2(5);
     bb_data2_Data.g_saveData();
   }
  f_tileArea.m_hideLeftovers();
   
   f_dividerArea.m_showBravoMessage(true,levelCompleted);	 
   bb_director.bb_director_soundManager.m_playSound(1,-1);	
}
}
