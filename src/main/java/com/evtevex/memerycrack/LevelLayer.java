/*
 * Builds one page of the level-select screen as a grid of three rows of five level buttons. Each
 * button gets a two-digit number label, a lock sprite or three star sprites, chosen by that
 * level's status and star count. Type 1 reads entries 0–14 of the shared level list and adds a
 * back button and a next-page button; any other type reads entries 15–29 and adds only a
 * previous-page button. Taps reach backScene, nextPage, prePage or selectLevel by method name
 * through TargetSelector. Each of these plays a sound, then pops the scene, switches the parent
 * PageLayer's page, or posts a level code to the app's scene handler.
 */
package com.evtevex.memerycrack;

import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

public class LevelLayer extends Layer {
  private float screenWidth = 0.0f;
  private float screenHeight = 0.0f;
  private float digitWidth = 0.0f;
  private float digitHeight = 0.0f;
  private float marginLeft = 0.0f;
  private float marginTop = 0.0f;
  private float iconWidth = 0.0f;
  private float iconHeight = 0.0f;
  /**
   * X of the left edge of the first column, chosen so that the five-column row is centred on the
   * screen.
   */
  private float gridStartX = 0.0f;
  private float gridSpacingX = 0.0f;
  private float gridSpacingY = 0.0f;
  private int type = 0; //1: 第1-15关， 其他: 第16-30关
  private Texture2D digitTexture;
  private CharMap digitMap;
  /**
   * Untyped list from MemeryCrack whose elements are cast to Level. The constructor reads up to
   * index 14 for type 1 and up to index 29 otherwise, so the list must hold at least that many
   * entries.
   */
  private ArrayList levels;
  private PageLayer pageLayer;
  private Button navButton;
  
  public LevelLayer(int type, PageLayer pageLayer) {
    //取屏幕尺寸
    WYSize windowSize = Director.getInstance().getWindowSize();
    screenWidth = windowSize.width;
    screenHeight = windowSize.height;
    
    this.type = type;

    //当前上一级
    this.pageLayer = pageLayer;
    
    //当前关卡布局格式，每行5个，间距为：5 dp
    Sprite sprite = Sprite.make(R.drawable.level_3);
    sprite.autoRelease();
    gridSpacingX = ResolutionIndependent.resolveDp(5);
    gridSpacingY = ResolutionIndependent.resolveDp(5);
    // The cell size for all three rows comes from the level_3 image, and this sprite is used only
    // to measure it.
    iconWidth = sprite.getWidth();
    iconHeight = sprite.getHeight();
    // Half of the space left after five icons and four gaps. For example, a 480-wide screen with
    // 80-wide icons and 5-pixel gaps gives (480 - 420) / 2 = 30.
    gridStartX = (screenWidth - (sprite.getWidth() * 5 + gridSpacingX * 4)) / 2;
    
    //定义左、上边距
    marginLeft = ResolutionIndependent.resolveDp(5); //5dp
    marginTop = ResolutionIndependent.resolveDp(5); //5dp
    
    //向上导航按钮
    if (type == 1){
    	navButton = Button.make(R.drawable.btn_global_last, R.drawable.btn_global_last_on, 0, 0, new TargetSelector(this, "backScene", new Object[] {}));
    }else{
    	navButton = Button.make(R.drawable.btn_global_pre, R.drawable.btn_global_pre_on, 0, 0, new TargetSelector(this, "prePage", new Object[] {}));
    }
    navButton.autoRelease();
    // Offsets by half the button size because it is placed by its centre. This puts its top-left
    // corner marginLeft in from the left and marginTop down from the top, since y grows upward
    // from the bottom.
    navButton.setPosition(marginLeft + navButton.getWidth()/2, screenHeight - marginTop - navButton.getHeight()/2);
    this.addChild(navButton);
    
    //向下导航按钮，仅用于第一页
    if (type == 1){
        Button nextButton = Button.make(R.drawable.btn_global_next, R.drawable.btn_global_next_on, 0, 0, new TargetSelector(this, "nextPage", new Object[] {}));
        nextButton.autoRelease();
        // Mirrors the back button at the right edge and reuses its y, so both sit on one top bar.
        nextButton.setPosition(screenWidth - marginLeft - nextButton.getWidth()/2, navButton.getPositionY());
        this.addChild(nextButton);
    }
    
    //定义数字纹理
    digitTexture = Texture2D.makePNG(R.drawable.num);
    // num is read as a strip of ten equal-width glyphs, 0 to 9 from left to right. A 200-wide
    // image gives 20 per digit, so '3' maps to the rectangle starting at x = 60.
    digitWidth = digitTexture.getWidth() / 10;
    digitHeight = digitTexture.getHeight(); 
    digitMap = CharMap.make();
    digitMap.autoRelease();
    digitMap.mapChar(WYRect.make(digitWidth * 0, 0, digitWidth, digitHeight), '0');
    digitMap.mapChar(WYRect.make(digitWidth * 1, 0, digitWidth, digitHeight), '1');
    digitMap.mapChar(WYRect.make(digitWidth * 2, 0, digitWidth, digitHeight), '2');
    digitMap.mapChar(WYRect.make(digitWidth * 3, 0, digitWidth, digitHeight), '3');
    digitMap.mapChar(WYRect.make(digitWidth * 4, 0, digitWidth, digitHeight), '4');
    digitMap.mapChar(WYRect.make(digitWidth * 5, 0, digitWidth, digitHeight), '5');
    digitMap.mapChar(WYRect.make(digitWidth * 6, 0, digitWidth, digitHeight), '6');
    digitMap.mapChar(WYRect.make(digitWidth * 7, 0, digitWidth, digitHeight), '7');
    digitMap.mapChar(WYRect.make(digitWidth * 8, 0, digitWidth, digitHeight), '8');
    digitMap.mapChar(WYRect.make(digitWidth * 9, 0, digitWidth, digitHeight), '9');
    
    //取得关卡集合
    levels = MemeryCrack.instance.getLevels();
    // With a null or empty list no grid is built, but the navigation buttons stay.
    if(levels != null && levels.size() > 0){
    	if(this.type == 1){
	    	for(int i = 0; i < 15; i++){
	    		Level level = (Level)levels.get(i);
	    		float buttonX = 0.0f;
	    		float buttonY = 0.0f;
	    		Button button = null;
	    		
	    		//第一行5个
	    		if(i < 5){
					// The column is i % 5, and x steps by icon width plus gap, then adds half an
					// icon to reach the centre. For example, i = 7 is column 2: 30 + 2 × 85 + 40 =
					// 240.
					buttonX = gridStartX + (iconWidth * (i % 5)) + (gridSpacingX * (i % 5)) + (iconWidth / 2);
		    		// The first row's centre sits below the nav bar: the screen top minus the nav
		    		// button height, two margins and half an icon.
		    		buttonY = screenHeight - navButton.getHeight() - marginTop * 2 - iconHeight / 2;
	    			// Each row uses its own button image. The selector passes
	    			// level.getCurrentLevel() as the int argument of selectLevel.
	    			button = Button.make(R.drawable.btn_level_pass, R.drawable.btn_level_pass_on, 0, 0, new TargetSelector(this, "selectLevel(int)", new Object[]{level.getCurrentLevel()}));
	    		//第二行5个
	    		}else if(i >= 5 && i < 10){
					buttonX = gridStartX + (iconWidth * (i % 5)) + (gridSpacingX * (i % 5)) + (iconWidth / 2);
		    		// The second row sits one icon height and two spacings below the first.
		    		buttonY = screenHeight - navButton.getHeight() - marginTop * 2 - iconHeight - gridSpacingY * 2 - iconHeight / 2;
	    			button = Button.make(R.drawable.btn_level_current, R.drawable.btn_level_current_on, 0, 0, new TargetSelector(this, "selectLevel(int)", new Object[]{level.getCurrentLevel()}));
	    		//第三行5个
	    		}else if(i >= 10 && i < 15){
					buttonX = gridStartX + (iconWidth * (i % 5)) + (gridSpacingX * (i % 5)) + (iconWidth / 2);
		    		// The third row sits a further icon height plus one spacing below the second.
		    		buttonY = screenHeight - navButton.getHeight() - marginTop * 2 - iconHeight * 2 - gridSpacingY * 3 - iconHeight / 2;
	    			button = Button.make(R.drawable.level_3, R.drawable.level_3_on, 0, 0, new TargetSelector(this, "selectLevel(int)", new Object[]{level.getCurrentLevel()}));
	    		}
	    		this.addChild(button);
	    		button.setPosition(buttonX, buttonY);
	    		// Status 0 means the level is disabled: no number label is drawn and a lock sprite
	    		// covers it. Status 2 adds stars, and any other nonzero status shows only the
	    		// number.
	    		if(level.getStatus() == 0){
	    			button.setEnabled(false);
	    		}
	    		
	    		button.autoRelease();
	    		
	    		//显示关卡序号
	    		if(level.getStatus() != 0){
	    			// Pads single digits so that every label is two characters wide: level 7
	    			// becomes "07" and 12 stays "12".
	    			String levelNum = (level.getCurrentLevel() < 10) ? "0" + level.getCurrentLevel() : level.getCurrentLevel() + "";
	    			AtlasLabel levelNumLabel = AtlasLabel.make(levelNum, digitTexture, digitMap);
	        		levelNumLabel.setPosition(buttonX, buttonY);
	        		levelNumLabel.autoRelease();
	    			this.addChild(levelNumLabel);
	    		}
	    		
	    		//显示关卡完成情况
	    		if(level.getStatus() == 0){
	    			Sprite locker = Sprite.make(R.drawable.level_icon_lock);
	    			locker.setPosition(buttonX, buttonY);
	    			locker.autoRelease();
	    			this.addChild(locker);
	    		}else if(level.getStatus() == 2){
	    			Sprite star1, star2, star3;
	    			// The star count sets how many of the three sprites are filled. Any value
	    			// outside 1–3 shows three empty stars.
	    			if(level.getStar() == 1){
	    				star1 = Sprite.make(R.drawable.star);
	    				star2 = Sprite.make(R.drawable.star_none);
	    				star3 = Sprite.make(R.drawable.star_none);
	    			}else if(level.getStar() == 2){
	    				star1 = Sprite.make(R.drawable.star);
	    				star2 = Sprite.make(R.drawable.star);
	    				star3 = Sprite.make(R.drawable.star_none);
	    			}else if(level.getStar() == 3){
	    				star1 = Sprite.make(R.drawable.star);
	    				star2 = Sprite.make(R.drawable.star);
	    				star3 = Sprite.make(R.drawable.star);
	    			}else{
	    				star1 = Sprite.make(R.drawable.star_none);
	    				star2 = Sprite.make(R.drawable.star_none);
	    				star3 = Sprite.make(R.drawable.star_none);    				
	    			}
	    			// Bottom-left anchoring makes the star positions below refer to corners,
	    			// unlike the centre-placed buttons.
	    			star1.setAnchorPercent(0f, 0f);
	    			star2.setAnchorPercent(0f, 0f);
	    			star3.setAnchorPercent(0f, 0f);
	    			// The first star's left edge is 5 dp inside the button's left edge, and its
	    			// bottom is 10 dp below the button's bottom edge.
	    			star1.setPosition(button.getPositionX() - button.getWidth()/2 + ResolutionIndependent.resolveDp(5), button.getPositionY() - button.getHeight()/2 - ResolutionIndependent.resolveDp(10));
	    			// Each following star starts one star width plus a 5 dp gap further right; the
	    			// third is two such steps from the first.
	    			star2.setPosition(star1.getPositionX() + ResolutionIndependent.resolveDp(5) + star1.getWidth(), star1.getPositionY());
	    			star3.setPosition(star1.getPositionX() + ((star1.getWidth() + ResolutionIndependent.resolveDp(5)) * 2), star1.getPositionY());
	    			star1.autoRelease();
	    			star2.autoRelease();
	    			star3.autoRelease();
	    			this.addChild(star1);
	    			this.addChild(star2);
	    			this.addChild(star3);
	    		}
	    	}
    	}else{
    		// Same layout as the first page but for indices 15–29. Since i % 5 still yields
    		// columns 0–4, i = 22 lands in column 2 of the second row.
    		for(int i = 15; i < 30; i++){
	    		Level level = (Level)levels.get(i);
	    		float buttonX = 0.0f;
	    		float buttonY = 0.0f;
	    		Button button = null;
	    		
	    		//第一行5个
	    		if(i >= 15 && i < 20){
					buttonX = gridStartX + (iconWidth * (i % 5)) + (gridSpacingX * (i % 5)) + (iconWidth / 2);
		    		buttonY = screenHeight - navButton.getHeight() - marginTop * 2 - iconHeight / 2;
	    			button = Button.make(R.drawable.btn_level_pass, R.drawable.btn_level_pass_on, 0, 0, new TargetSelector(this, "selectLevel(int)", new Object[]{level.getCurrentLevel()}));
	    		//第二行5个
	    		}else if(i >= 20 && i < 25){
					buttonX = gridStartX + (iconWidth * (i % 5)) + (gridSpacingX * (i % 5)) + (iconWidth / 2);
		    		buttonY = screenHeight - navButton.getHeight() - marginTop * 2 - iconHeight - gridSpacingY * 2 - iconHeight / 2;
	    			button = Button.make(R.drawable.btn_level_current, R.drawable.btn_level_current_on, 0, 0, new TargetSelector(this, "selectLevel(int)", new Object[]{level.getCurrentLevel()}));
	    		//第三行5个
	    		}else if(i >= 25 && i < 30){
					buttonX = gridStartX + (iconWidth * (i % 5)) + (gridSpacingX * (i % 5)) + (iconWidth / 2);
		    		buttonY = screenHeight - navButton.getHeight() - marginTop * 2 - iconHeight * 2 - gridSpacingY * 3 - iconHeight / 2;
	    			button = Button.make(R.drawable.level_3, R.drawable.level_3_on, 0, 0, new TargetSelector(this, "selectLevel(int)", new Object[]{level.getCurrentLevel()}));
	    		}
	    		this.addChild(button);
	    		button.setPosition(buttonX, buttonY);
	    		if(level.getStatus() == 0){
	    			button.setEnabled(false);
	    		}
	    		
	    		button.autoRelease();
	    		
	    		//显示关卡序号
	    		if(level.getStatus() != 0){
	    			// Numbers of 10 or more are printed unpadded.
	    			String levelNum = (level.getCurrentLevel() < 10) ? "0" + level.getCurrentLevel() : level.getCurrentLevel() + "";
	    			AtlasLabel levelNumLabel = AtlasLabel.make(levelNum, digitTexture, digitMap);
	        		levelNumLabel.setPosition(buttonX, buttonY);
	        		levelNumLabel.autoRelease();
	    			this.addChild(levelNumLabel);
	    		}
	    		
	    		//显示关卡完成情况
	    		if(level.getStatus() == 0){
	    			Sprite locker = Sprite.make(R.drawable.level_icon_lock);
	    			locker.setPosition(buttonX, buttonY);
	    			locker.autoRelease();
	    			this.addChild(locker);
	    		}else if(level.getStatus() == 2){
	    			Sprite star1, star2, star3;
	    			if(level.getStar() == 1){
	    				star1 = Sprite.make(R.drawable.star);
	    				star2 = Sprite.make(R.drawable.star_none);
	    				star3 = Sprite.make(R.drawable.star_none);
	    			}else if(level.getStar() == 2){
	    				star1 = Sprite.make(R.drawable.star);
	    				star2 = Sprite.make(R.drawable.star);
	    				star3 = Sprite.make(R.drawable.star_none);
	    			}else if(level.getStar() == 3){
	    				star1 = Sprite.make(R.drawable.star);
	    				star2 = Sprite.make(R.drawable.star);
	    				star3 = Sprite.make(R.drawable.star);
	    			}else{
	    				star1 = Sprite.make(R.drawable.star_none);
	    				star2 = Sprite.make(R.drawable.star_none);
	    				star3 = Sprite.make(R.drawable.star_none);    				
	    			}
	    			star1.setAnchorPercent(0f, 0f);
	    			star2.setAnchorPercent(0f, 0f);
	    			star3.setAnchorPercent(0f, 0f);
	    			star1.setPosition(button.getPositionX() - button.getWidth()/2 + ResolutionIndependent.resolveDp(5), button.getPositionY() - button.getHeight()/2 - ResolutionIndependent.resolveDp(10));
	    			star2.setPosition(star1.getPositionX() + ResolutionIndependent.resolveDp(5) + star1.getWidth(), star1.getPositionY());
	    			star3.setPosition(star1.getPositionX() + ((star1.getWidth() + ResolutionIndependent.resolveDp(5)) * 2), star1.getPositionY());
	    			star1.autoRelease();
	    			star2.autoRelease();
	    			star3.autoRelease();
	    			this.addChild(star1);
	    			this.addChild(star2);
	    			this.addChild(star3);
	    		}
	    	}
    	}
    }
    
    this.autoRelease(true);
    // Posted once, by the second page, when both pages have been built: a second 7 would push
    // the level scene twice, and back would then need two taps.
    if(this.type != 1){
      MemeryCrack.instance.sceneHandler.sendEmptyMessage(MemeryCrack.VIEW_LEVEL);
    }
  }
  
  /**
   * 返回上一场景
   */
  public void backScene(){
    // Reached only from the type 1 page's top-left button; it pops the current scene after the
    // sound starts.
    MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
	Director.getInstance().popScene();
  }

  /**
   * 下一页
   */
  public void nextPage(){
    MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
  	// Switches the parent's page control to page index 1.
  	pageLayer.pageControl.gotoPage(1);
  }
  
  /**
   * 上一页
   */
  public void prePage(){
    MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
  	// Switches the parent's page control back to page index 0.
  	pageLayer.pageControl.gotoPage(0);
  }
  
  /**
   * 选择关卡
   * @param level
   */
  public void selectLevel(int level){
    MemeryCrack.instance.playSound(MemeryCrack.SOUND_POINT_RIGHT, 0);
    // Encodes the chosen level into the message code, so level 5 posts 105.
    MemeryCrack.instance.sceneHandler.sendEmptyMessage(100 + level);
  }
}
