/*
 * Runs one play session of a side-scrolling runner as a libGDX Screen. show() loads textures,
 * sounds and sprite-sheet animations and builds a Stage of pause, menu, replay and sound buttons;
 * render() then advances timers, updates Santa and the ScrollHandler, draws the scene back to
 * front, tests collisions and taps, and draws the HUD before the Stage. The ScrollHandler owns the
 * scrolling pieces (backdrop tiles, ice floors, obstacles, pickups, gifts) and the distance
 * counter, while Santa carries the movement and power flags that choose the drawing branch and
 * scroll speed. changeSpeed turns the current mode into velocities for the scrolling pieces, and
 * collidewithPower switches modes when a pickup is touched. The constructor must run before
 * show(), and show() before render(), because render draws with the batch, animations and buttons
 * that show() creates.
 */
package com.game.digi10soft.runatnorthpole;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class GameScreen implements Screen {
	/**
	 * Grid sizes of the sprite sheets. show() cuts each sheet into equal cells of width/COL by
	 * height/ROWS and copies them row by row into a frame array, so the character sheet of 3
	 * columns and 4 rows yields 12 frames. WATERDROP is used for both the full and the half
	 * water-drop sheets, so those two images must share a 2 by 10 layout.
	 */
	private static final int SEA_FRAME_COL = 1, SEA_FRAME_ROWS = 5,
			LIGHTNING_FRAME_COL = 2, LIGHTNING_FRAME_ROWS = 3,
			MISILE_FRAME_COL = 2, MISILE_FRAME_ROWS = 3,
			PENGUIN_FRAME_COL = 2, PENGUIN_FRAME_ROWS = 5,
			YETI_FRAME_COL = 2, YETI_FRAME_ROWS = 4,
			SANTAPARASHOOT_FRAME_COL = 3, SANTAPARASHOOT_FRAME_ROWS = 1,
			FAN_FRAME_COL = 4, FAN_FRAME_ROWS = 1,
			SCOOTER_MOTION_FRAME_COL = 1, SCOOTER_MOTION_FRAME_ROWS = 4,
			BLAST_FRAME_COL = 1, BLAST_FRAME_ROWS = 2,
			WATERDROP_FRAME_COL = 2, WATERDROP_FRAME_ROWS = 10,
			CHARACTER_FRAME_COLS = 3,
			CHARACTER_FRAME_ROWS = 4, SKATINGSANTA_FRAME_COL = 2,
			SKATINGSANTA_FRAME_ROWS = 4,
			SNOWOFSKATE_FRAME_COL = 1, SNOWOFSKATE_FRAME_ROWS = 3;

	/**
	 * Size of the virtual screen in world units. show() sizes the camera from these and places
	 * buttons with scrw, while most draw calls write 800 and 480 directly.
	 */
	float scrw = 800;
	float scrh = 480;
	// Invisible
	private Texture invisibleImg;
	// sky bg
	private Texture bg1, bg2;
	// mountain bg
	private Texture mountain1, mountain2;
	// waterBG
	private Texture sea1, sea2;
	// layer2
	private Texture layer2;
	// obstacles
	private Texture snowman, penguin, penguin2, missile, yeti, yetiImg,
			yetiImg2;
	// ice bar
	private Texture iceBar1, iceBar2, iceBar3, ScoreImg, distanceImg, waterStripImg,
			plan;
	private Texture planwithsanta, baloonImg;
	private Animation<TextureRegion> YetiAnimation, YetiAnimation2;
	private TextureRegion[] YetiFrames, YetiFrames2;
	private TextureRegion currentYetiFrame, currentYeti2Frame;
	/**
	 * Start position for Santa, static so the static getGameStates can fill it from the "santaX"
	 * and "santaY" preferences. The constructor places Santa at (sx, sy + 100) and show() then
	 * moves him to (sx, sy); both stay 0 until getGameStates runs.
	 */
	private static float sx, sy;
	private Texture BlackWaterStripImg;
	// character png
	private Texture characterSheet, charJumpImg, wave1Img;
	private Animation<TextureRegion> characterAnimation;
	private TextureRegion[] charFrames;
	private TextureRegion currentCharacterFrame;
	// Lightning
	private Texture lightningImg;
	private Animation<TextureRegion> LightningAnimation;
	private TextureRegion[] LightningFrames;
	private TextureRegion currentlLightningFrame;
	/**
	 * s1 to s8 hold 0 or 1 for gifts 0 to 7 in drawGifts: 1 once that gift has scored, so touching
	 * it again adds nothing until all eight are set back to 0 when the last gift scrolls past x 0.
	 * baln is only saved with the other preferences.
	 */
	int baln,s1,s2,s3,s4,s5,s6,s7,s8;
	/**
	 * Chosen each frame in drawObstacles from counter; while left is set the penguin and yeti
	 * offset shrinks, otherwise it grows.
	 */
	private boolean right;
	private Texture waterDropImg, halfWaterDropImg;
	private Animation<TextureRegion> waterDropAnimation, HalfWaterDropAnimation;
	private TextureRegion[] waterDropFrames, HalfWaterDropFrames;
	private TextureRegion currentwaterDropFrame, currentHalfWaterDropFrame;
	// Sea
	private Animation<TextureRegion> SeaAnimation;
	private TextureRegion[] SeaFrames;
	private TextureRegion currentlSeaFrame, currentlSea2Frame;
	// scooter
	private Texture scooterWithWhiles, scooterWithSanta, scooterTyer;
	private Texture ScooterMotionImg, PausedImg;
	private Animation<TextureRegion> ScooterMotionAnimation;
	private TextureRegion[] ScooterMotionFrames;
	private TextureRegion currentScooterMotionFrame;
	// fan
	private Texture planFan;
	private Animation<TextureRegion> fanAnimation;
	private TextureRegion[] fanFrames;
	private TextureRegion currentFanFrame;
	// life
	private Texture lifeImg;

	/**
	 * k and p are stepped by render's 100 ms tick: p picks the dark overlay in drawLightningBg and
	 * k times the lightning flashes. lx1, ly1, lx2, ly2 place the two bolts and alternate between
	 * two fixed sets. counter drives the penguin and yeti sway in drawObstacles.
	 */
	int k, p, lx1, lx2, ly2, ly1, counter;

	// blast
	private Texture blastImg;
	private Animation<TextureRegion> blastAnimation;
	private TextureRegion[] blastFrames;
	private TextureRegion currentBlastFrame;

	// elements in bg
	private boolean left, IsStone, IsPenguine,
			Issnowmam, IsYeti, collideWithObstacle, showWaterDrop;
	/**
	 * showLightningEffect is true during the flash part of the k cycle; showDarkBg marks the dark
	 * phase, set in drawLightningBg and cleared in render once dullbg passes 150.
	 */
	boolean showLightningEffect, showDarkBg;
	
	// skate
	private Texture skatingSantaImg, skateImg, SnowskatingSantaImg;
	private Animation<TextureRegion> skatingSantaAnimation, SnowskatingSantaAnimation;
	private TextureRegion[] skatingSantaFrames, SnowskatingSantaFrames;
	private TextureRegion currentskatingSantaFrame,
			currentSnowskatingSantaFrame;
	// parachute
	private Texture santawithParashoot;
	private Animation<TextureRegion> SantaParashootAnimation;
	private TextureRegion[] SantaParashootFrames;
	private TextureRegion currentSantaParashootFrame;
	// penguin
	private Animation<TextureRegion> penguinAnimation, penguinAnimation2;
	private TextureRegion[] PenguinFrames, PenguinFrames2;
	private TextureRegion currentPenguinFrame, currentPenguinFrame2;

	// misile
	private Animation<TextureRegion> misileAnimation;
	private TextureRegion[] misileFrames;
	private TextureRegion currentMisileFrame;

	/**
	 * Static, so the pause state and the sound choice are shared by every GameScreen instance.
	 * show() reads isSoundOn to decide which sound button is visible, and render skips all game
	 * logic while gamePaused is true.
	 */
	public static boolean isGameScreen, gamePaused;
	static boolean isSoundOn = true;

	private SpriteBatch spriteBatch;
	private StretchViewport viewPort;
	private Stage stage;
	private int w, h;

	private int midPointY;

	private OrthographicCamera camera;
	private Skin menuButSkin, replayButSkin, pauseButSkin, soundOnButSkin, soundOffButSkin;
	private Drawable soundOnDrawable, soundOffDrawable;
	private Drawable menuDrawable, replayDrawable, pauseDrawable;
	private Button soundOnBut, soundOffBut, pauseBut, replayBut, menuBut;
	/**
	 * True from a pause or sound button's touchDown until that button's touchUp.
	 */
	protected boolean touchOnPause;
	private ShapeRenderer shapeRenderer;
	
	// background and layer class variable
	private BG bg1img, bg2img;
	private ScrollHandler scroller;

	// ice pipe classs
	private IceBar floor1, floor2, floor3;
	private Rectangle bar1, bar2, bar3, dieBar1, dieBar2, dieBar3;

	// Santa class
	private static Santa santa;

	ActionResolver actionResolver;
	SantaRunnimg santaRunnimg;
	/**
	 * stateTime counts seconds and feeds every animation key frame; it is never reset in this
	 * class.
	 */
	float stateTime;
	/**
	 * _timer and _dist add up milliseconds; render sets them back to 0 on its 100 ms and 800 ms
	 * ticks. count is only saved.
	 */
	private float count, _timer, _dist;
	private Music Bgmusic;
	private Sound gameoverSound, giftSound, powerSound, electricSound;
	private BitmapFont font;
	private Texture gameOverImg, shooseImg;
	Color c;
	private int score;
	int highScore;
	/**
	 * Gates for the three gift groups in drawGifts: gifts 0 to 3 score only after giftCol1, gifts
	 * 4 and 5 after giftCol2, gifts 6 and 7 after giftCol3. drawGifts latches each one as distance
	 * grows, and resetGame clears all three.
	 */
	boolean giftCol1, giftCol2, giftCol3;

	/**
	 * The ScrollHandler is built first because the floor, obstacle, pickup and gift fields below
	 * are all taken from it. It receives midPointY while that is still 0, since show() sets it to
	 * 240 only later.
	 */
	public GameScreen(SantaRunnimg santaRunnimg, ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
		this.santaRunnimg = santaRunnimg;
		scroller = new ScrollHandler(midPointY);
		bg1img = scroller.getBG1();
		bg2img = scroller.getBG2();

		floor1 = scroller.getPipe1();
		floor2 = scroller.getPipe2();
		floor3 = scroller.getPipe3();

		shapeRenderer = new ShapeRenderer();

		// Santa is created at (sx, sy + 100) with size 83 by 101. isRotat starts true here, and
		// respawn and resetGame set it true again.
		santa = new Santa(sx, sy + 100, 83, 101);
		santa.setPositionXY(sx, sy + 100);
		santa.isRotat = true;

		// The bar rectangles are landing strips and the dieBar rectangles are lethal strips;
		// render recomputes all six from the floors on each unpaused frame before testing them.
		bar1 = new Rectangle();
		bar2 = new Rectangle();
		bar3 = new Rectangle();
		dieBar1 = new Rectangle();
		dieBar2 = new Rectangle();
		dieBar3 = new Rectangle();

		obstacle1 = scroller.getObstacul1();
		obstacle2 = scroller.getObstacul2();
		obstacle3 = scroller.getObstacul3();
		obstacle4 = scroller.getObstacul4();
		airplan = scroller.getPlan();
		scooter = scroller.getScooter();
		baloon = scroller.getBaloon();
		shoose = scroller.getShoose();
		skatingSanta = scroller.getSkate();
		invisiblePow = scroller.getInvisiblePow();
		// Copies the references from scroller.gifts, so giftes[i] and scroller.gifts[i] are the
		// same Coin objects. The loop reads indexes 0 to 7, so scroller.gifts needs at least eight
		// entries.
		for (int i = 0; i < giftes.length; i++) {
			giftes[i] = scroller.gifts[i];
		}

	}

	/**
	 * Called only in the dark phase. Each flake gets one of the three snow textures picked at
	 * random on every frame, so flakes flicker, and each is drawn 8 by 8 at its stored position.
	 * Every draw here, as elsewhere in this class, has its own begin and end, and later draws
	 * paint over earlier ones.
	 */
	private void drawSnow() {
		for (int i = 0; i < scroller.mSnow.length; i++) {
			spriteBatch.begin();
			spriteBatch.draw(Snow_2[Snow.mRand.nextInt(3)],
					scroller.mSnow[i].x, scroller.mSnow[i].y, 8, 8);
			spriteBatch.end();
			// updateSnow runs only on frames where _timer holds an exact even value, such as the 0
			// that render writes on its 100 ms tick. The x passed in comes from whichever sky tile
			// currently lies between 0 and 800.
			if (_timer % 2 == 0) {
				if (bg1img.getX() > 0 && bg1img.getX() < 800)
					scroller.mSnow[i].updateSnow(bg1img.getX());
				else
					scroller.mSnow[i].updateSnow(bg2img.getX());
			}
		}
	}

	/**
	 * Draws the scrolling backdrop back to front: the two sky tiles, the hill layer at y 150, the
	 * animated sea on the bg tiles, the mountains at y 134, and a water strip 140 above the bg
	 * tiles. Each layer comes from a pair of tiles, each drawn at its own x position.
	 */
	private void drawBG() {
		// These four velocities hold only if changeSpeed doesn't run later in the same frame; when
		// it does, it rewrites them before the next scroller.update reads them.
		scroller.layer0.velocity.x = -50;
		scroller.layer00.velocity.x = -50;
		spriteBatch.begin();
		spriteBatch.draw(bg1, scroller.layer0.getX(), bg1img.getY(),
				bg1img.getWidth(), bg1img.getHeight());
		spriteBatch.end();
		spriteBatch.begin();
		spriteBatch.draw(bg2, scroller.layer00.getX(), bg2img.getY(),
				bg2img.getWidth(), bg2img.getHeight());
		spriteBatch.end();
		scroller.bg1img.velocity.x = -10;
		scroller.bg2img.velocity.x = -10;
		spriteBatch.begin();
		spriteBatch.draw(layer2, scroller.layer2.getX(), 150, bg1img.getWidth(),
				325);
		spriteBatch.end();
		spriteBatch.begin();
		spriteBatch.draw(layer2, scroller.layer22.getX(), 150,
				bg2img.getWidth(), 325);
		spriteBatch.end();
		// sea
		spriteBatch.begin();
		// Sea frames last 0.025 s of the scaled time and stateTime is divided by 4, so the picture
		// changes every 0.1 s of play and the five frames loop every 0.5 s.
		currentlSeaFrame = SeaAnimation.getKeyFrame(
				stateTime / 4, true);
		spriteBatch.draw(currentlSeaFrame, bg1img.getX(), bg1img.getY() + 1,
				currentlSeaFrame.getRegionWidth() / 2f,
				currentlSeaFrame.getRegionHeight() / 2f,
				currentlSeaFrame.getRegionWidth(),
				currentlSeaFrame.getRegionHeight(), 1, 1, 0);
		spriteBatch.end();
		// sea2
		spriteBatch.begin();
		currentlSea2Frame = SeaAnimation.getKeyFrame(
				stateTime / 4, true);
		spriteBatch.draw(currentlSea2Frame, bg2img.getX(), bg2img.getY() + 1,
				currentlSea2Frame.getRegionWidth() / 2f,
				currentlSea2Frame.getRegionHeight() / 2f,
				currentlSea2Frame.getRegionWidth(),
				currentlSea2Frame.getRegionHeight(), 1, 1, 0);
		spriteBatch.end();
		// mountain
		spriteBatch.begin();
		spriteBatch.draw(mountain1, scroller.layer3.getX(), 134,
				bg1img.getWidth(), 198);
		spriteBatch.end();
		spriteBatch.begin();
		spriteBatch.draw(mountain2, scroller.layer33.getX(), 134,
				bg2img.getWidth(), 198);
		spriteBatch.end();
		// waterStrip
		spriteBatch.begin();
		spriteBatch.draw(waterStripImg, bg1img.getX(), bg1img.getY() + 140, 800,
				20);
		spriteBatch.end();
		spriteBatch.begin();
		spriteBatch.draw(waterStripImg, bg2img.getX(), bg2img.getY() + 140, 800,
				20);
		spriteBatch.end();
	}

	int black, e;
	private int ee;

	/**
	 * Runs the dark phase. render adds 1 to dullbg per 800 ms tick starting from -150, so after
	 * 200 ticks, about 160 s, it reaches 50 and BG[0] is drawn 800 right of the bg1 tile's x. Once
	 * that image's left edge has scrolled below x 80 the dark phase begins. It lasts until dullbg
	 * passes 150, another 100 ticks or about 80 s, when render clears it and sets dullbg back to
	 * -150.
	 */
	private void drawLightningBg() {
		if (!showDarkBg && dullbg >= 50 ) { 
			// black latches at 1 once BG[0] has been drawn; nothing in this method sets it back.
			if(scroller.bg1img.getX()+800>0){
				black = 1;
				spriteBatch.begin();
				spriteBatch.draw(BG[0], scroller.bg1img.getX()+800, bg1img.getY(),
						bg1img.getWidth(), bg1img.getHeight());
				spriteBatch.end();
			} if (black == 1  && scroller.bg1img.getX()+800 < 80)
				showDarkBg = true;
		}
		// While dark and not flashing, BG[4] covers the screen. During a flash, p, which steps
		// from 0 to 8 every 100 ms, swaps in BG[5], BG[3], BG[1] or BG[4], so the backdrop
		// flickers; case 2 draws BG[1] shifted 400 down.
		if (showDarkBg) {
			if (!showLightningEffect) {
				spriteBatch.begin();
				spriteBatch.draw(BG[4], 0, 0, bg1img.getWidth(), 480);
				spriteBatch.end();
			}
			if (showLightningEffect) {
				switch (p) {
				case 0:
					spriteBatch.begin();
					spriteBatch.draw(BG[5], 0, 0, bg1img.getWidth(), 480);
					spriteBatch.end();
					break;
				case 1:
					spriteBatch.begin();
					spriteBatch.draw(BG[3], 0, 0, bg1img.getWidth(), 480);
					spriteBatch.end();
					break;
				case 2:
					spriteBatch.begin();
					spriteBatch.draw(BG[1], 0, -400, bg1img.getWidth(), 480);
					spriteBatch.end();
					break;
				case 3:
					spriteBatch.begin();
					spriteBatch.draw(BG[4], 0, 0, bg1img.getWidth(), 480);
					spriteBatch.end();
					break;
				case 4:
					spriteBatch.begin();
					spriteBatch.draw(BG[1], 0, 0, bg1img.getWidth(), 480);
					spriteBatch.end();
					break;
				case 5:
					spriteBatch.begin();
					spriteBatch.draw(BG[3], 0, 0, bg1img.getWidth(), 480);
					spriteBatch.end();
					break;
				case 6:
					spriteBatch.begin();
					spriteBatch.draw(BG[5], 0, 0, bg1img.getWidth(), 480);
					spriteBatch.end();
					break;
				case 7:
					spriteBatch.begin();
					spriteBatch.draw(BG[4], 0, 0, bg1img.getWidth(), 480);
					spriteBatch.end();
					break;
				case 8:
					spriteBatch.begin();
					spriteBatch.draw(BG[4], 0, 0, bg1img.getWidth(), 480);
					spriteBatch.end();
					break;
				}
				// Both bolts use the same animation frame, one rotated -55 degrees at (lx2, ly2)
				// and the other rotated 70 degrees at (lx1, ly1). render swaps their positions at
				// the end of each flash.
				spriteBatch.begin();
				currentlLightningFrame = LightningAnimation
						.getKeyFrame(stateTime / 4, true);
				spriteBatch.draw(currentlLightningFrame, lx2, ly2,
						currentlLightningFrame.getRegionWidth() / 2f,
						currentlLightningFrame.getRegionHeight() / 2f,
						currentlLightningFrame.getRegionWidth(),
						currentlLightningFrame.getRegionHeight(), 1, 1, -55);

				spriteBatch.end();
				spriteBatch.begin();
				currentlLightningFrame = LightningAnimation
						.getKeyFrame(stateTime / 4, true);
				spriteBatch.draw(currentlLightningFrame, lx1, ly1,
						currentlLightningFrame.getRegionWidth() / 2f,
						currentlLightningFrame.getRegionHeight() / 2f,
						currentlLightningFrame.getRegionWidth(),
						currentlLightningFrame.getRegionHeight(), 1, 1, 70);
				spriteBatch.end();
			}
		}
	}

	/**
	 * Draws the three ice floors at the place and size the ScrollHandler gives them. render
	 * derives the landing and lethal strips from the same floor objects.
	 */
	private void drawPipes() {
		spriteBatch.begin();
		spriteBatch.draw(iceBar1, floor1.getX(), floor1.getY(),
				floor1.getWidth(), floor1.getHeight());
		spriteBatch.end();
		spriteBatch.begin();
		spriteBatch.draw(iceBar2, floor2.getX(), floor2.getY(),
				floor2.getWidth(), floor2.getHeight());
		spriteBatch.end();
		spriteBatch.begin();
		spriteBatch.draw(iceBar3, floor3.getX(), floor3.getY(),
				floor3.getWidth(), floor3.getHeight());
		spriteBatch.end();
	}

	Obstacle obstacle1, obstacle2, obstacle3, obstacle4;
	Power airplan, scooter, baloon, shoose, skatingSanta, invisiblePow;

	/**
	 * kk latches the splash sound so it plays once per drop below y 40; lif latches the life loss
	 * so one fall below the screen is counted once.
	 */
	int kk;
	private int lif;
	/**
	 * Extra scroll speed added by changeSpeed. render lowers it by 4 per 800 ms tick until it
	 * reaches -200, and respawn and resetGame set it back to 0.
	 */
	float newSpeed;
	int t, giftNo;
	/**
	 * gift holds 0.png to 7.png, BG the six images from testbg, and Snow_2 the three flake images,
	 * all loaded in loadImages.
	 */
	private Texture[] gift = new Texture[8];
	private Texture[] BG = new Texture[6];
	private Texture[] Snow_2 = new Texture[3];
	/**
	 * Counter for the dark phase, see drawLightningBg; starting at -150 gives about 160 s of
	 * normal light at the start of each cycle.
	 */
	int dullbg = -150;

	Coin giftes[] = new Coin[8];
	/**
	 * These two values are only written to and read from the preferences.
	 */
	int inAirTime = 5, inAirPlanTime = 5;

	/**
	 * Draws obstacles at fixed offsets on the floors: the snowman 300 past floor1's left edge, the
	 * penguin 200 past floor2's, the yeti 300 past floor3's, and the missile at y 200. render
	 * tests hits with boxes at these same offsets and under the same conditions.
	 */
	private void drawObstacles() {

		if (scroller.isShowSnowman && scroller.dist > 145) {

			// The Is flags latch only once the obstacle's spot lies beyond x 800. An obstacle
			// whose spot is already on screen when it becomes allowed is not drawn until its floor
			// brings it in from the right. resetGame clears these flags.
			if (floor1.getX() + 300 > 800)
				Issnowmam = true;

			if (Issnowmam) {
				spriteBatch.begin();
				spriteBatch.draw(snowman, floor1.getX() + 300, floor1.getY()
						+ floor1.getHeight(), 53, 78);
				spriteBatch.end();
			}
		}

		// The missile is drawn from distance 301 on. Its x comes from obstacle4, which changeSpeed
		// moves 200 faster than the floors.
		if (scroller.dist > 300) {
			// misile
			spriteBatch.begin();
			currentMisileFrame = misileAnimation
					.getKeyFrame(stateTime / 4, true);
			spriteBatch.draw(currentMisileFrame, obstacle4.getMissileX(), 200,
					currentMisileFrame.getRegionWidth() / 2f,
					currentMisileFrame.getRegionHeight() / 2f,
					currentMisileFrame.getRegionWidth(),
					currentMisileFrame.getRegionHeight(), 1, 1, 0);
			spriteBatch.end();
		}
		// counter rises by 1 per call, which is once per frame while distance is past 85. Below 50
		// the sway goes right; from 51 to 99 it goes left, and at 99 counter wraps to 0, so one
		// sway cycle lasts 100 frames. At exactly 50 neither block runs and the previous direction
		// holds. Both blocks are skipped while obstacle2 reports isScrolledLeft.
		counter++;

		if (counter < 50 && !obstacle2.isScrolledLeft()) {
			right = true;
			left = false;
		}
		if (counter > 50 && counter < 100
				&& !obstacle2.isScrolledLeft()) {
			right = false;
			left = true;
			if (counter >=99)
				counter = 0;
		}
		if (left) {
			// penguinSpeed changes by 1 per frame and the drawn offset is half of it, so 50 frames
			// in one direction move the penguin and the yeti 25 units. The left branch uses the
			// first penguin and yeti sheets; the other branch uses the second ones.
			obstacle2.penguinSpeed -= 1;
			if (scroller.isShowPenguin) {
				if (floor2.getX() + 200 + (obstacle2.penguinSpeed / 2) > 800)
					IsPenguine = true;
				if (IsPenguine) {
					spriteBatch.begin();
					currentPenguinFrame = penguinAnimation
							.getKeyFrame(stateTime / 4, true);
					spriteBatch.draw(currentPenguinFrame, floor2.getX() + 200
							+ (obstacle2.penguinSpeed / 2), floor2.getY()
							+ floor1.getHeight(), currentPenguinFrame
							.getRegionWidth() / 2f, currentPenguinFrame
							.getRegionHeight() / 2f, currentPenguinFrame
							.getRegionWidth(), currentPenguinFrame
							.getRegionHeight(), 1, 1, 0);
					spriteBatch.end();
				}
			}
			if (scroller.isShowYeti && scroller.dist > 220) {
				if (floor3.getX() + 300 + (obstacle2.penguinSpeed / 2) > 800)
					IsYeti = true;
				if (IsYeti) {
					spriteBatch.begin();
					currentYetiFrame = YetiAnimation
							.getKeyFrame(stateTime / 6, true);
					// The yeti is drawn at 0.7 scale around its frame centre and 20 below the
					// floor top. Its animation runs on a sixth of stateTime, slower than the
					// penguin's quarter.
					spriteBatch.draw(currentYetiFrame, floor3.getX() + 300
							+ (obstacle2.penguinSpeed / 2), floor3.getY()
							+ floor1.getHeight() - 20, currentYetiFrame
							.getRegionWidth() / 2f, currentYetiFrame
							.getRegionHeight() / 2f,
							currentYetiFrame.getRegionWidth(),
							currentYetiFrame.getRegionHeight(), .7f, .7f, 0);
					spriteBatch.end();
				}
			}

		} else {

			obstacle2.penguinSpeed += 1;
			if (scroller.isShowPenguin) {
				if (floor2.getX() + 200 + (obstacle2.penguinSpeed / 2) > 800)
					IsPenguine = true;
				if (IsPenguine) {
					spriteBatch.begin();
					currentPenguinFrame2 = penguinAnimation2
							.getKeyFrame(stateTime / 4, true);
					spriteBatch.draw(currentPenguinFrame2, floor2.getX() + 200
							+ (obstacle2.penguinSpeed / 2), floor2.getY()
							+ floor1.getHeight(), currentPenguinFrame2
							.getRegionWidth() / 2f, currentPenguinFrame2
							.getRegionHeight() / 2f, currentPenguinFrame2
							.getRegionWidth(), currentPenguinFrame2
							.getRegionHeight(), 1, 1, 0);
					spriteBatch.end();
				}
			}
			if (scroller.isShowYeti && scroller.dist > 220) {
				if (floor3.getX() + 300 + (obstacle2.penguinSpeed / 2) > 800)
					IsYeti = true;
				if (IsYeti) {
					spriteBatch.begin();
					currentYeti2Frame = YetiAnimation2
							.getKeyFrame(stateTime / 6, true);
					spriteBatch.draw(currentYeti2Frame, floor3.getX() + 300
							+ (obstacle2.penguinSpeed / 2), floor3.getY()
							+ floor1.getHeight() - 20, currentYeti2Frame
							.getRegionWidth() / 2f, currentYeti2Frame
							.getRegionHeight() / 2f,
							currentYeti2Frame.getRegionWidth(),
							currentYeti2Frame.getRegionHeight(), .7f, .7f, 0);
					spriteBatch.end();
				}
			}
		}
	}

	void drawPowers() {
		// invisible
		if(!santa.isInvisible){
		// The invisibility pickup, 72 by 72 at y 350, is drawn whenever Santa isn't invisible,
		// with no distance gate here; collidewithPower takes it only past distance 50.
		spriteBatch.begin();
		spriteBatch.draw(invisibleImg, invisiblePow.getX(), 350,
				72,72);
		spriteBatch.end();
		}
		// baloon
		if (!santa.inAirParashoot && scroller.dist > 300) {
			// Each pickup is drawn at y 350 only while Santa lacks its power: the balloon past
			// distance 300, the plane past 220.
			spriteBatch.begin();
			spriteBatch.draw(baloonImg, baloon.getX(), 350, 97, 96);
			spriteBatch.end();
		}

		// plan
		if (!santa.inAirPlan && scroller.dist > 220) {
			spriteBatch.begin();
			spriteBatch.draw(plan, airplan.getX(), 350, 146, 74);
			spriteBatch.end();
			spriteBatch.begin();
			currentFanFrame = fanAnimation.getKeyFrame(
					stateTime / 1f, true);
			// The fan strip is drawn 129 right of the plane. Its animation runs on the full
			// stateTime, so its four frames turn over every 0.025 s.
			spriteBatch.draw(currentFanFrame, 129 + airplan.getX(), 345,
					currentFanFrame.getRegionWidth() / 2f,
					currentFanFrame.getRegionHeight() / 2f,
					currentFanFrame.getRegionWidth(),
					currentFanFrame.getRegionHeight(), 1, 1, 0);
			spriteBatch.end();
		}

		// The skate board appears past distance 145. While skating, Santa's look for that mode is
		// drawn here rather than in render.
		if (scroller.dist > 145) {
			if (!santa.isSkat) {
				spriteBatch.begin();
				spriteBatch.draw(skateImg, skatingSanta.getX(), 350, 70, 42);
				spriteBatch.end();
			} else {
				// Skating scrolls at newSpeed - 262. It then draws, in order, the splash behind,
				// the snow spray 100 left of Santa unless the jump image is showing, Santa on the
				// board, and the half splash in front.
				changeSpeed(-262);
											
				if (showWaterDrop) {
					spriteBatch.begin();
					currentwaterDropFrame = waterDropAnimation
							.getKeyFrame(stateTime / 5, true);
					spriteBatch.draw(currentwaterDropFrame, santa.getX()
							- (currentwaterDropFrame.getRegionWidth() / 2.6f),
							-5, currentwaterDropFrame.getRegionWidth() / 2f,
							currentwaterDropFrame.getRegionHeight() / 2f,
							currentwaterDropFrame.getRegionWidth(),
							currentwaterDropFrame.getRegionHeight(), 1, 1, 0);
					spriteBatch.end();
				}
				if (!santa.showJumpImg) {
					spriteBatch.begin();
					currentSnowskatingSantaFrame = SnowskatingSantaAnimation
							.getKeyFrame(stateTime / 2, true);
					spriteBatch.draw(currentSnowskatingSantaFrame, santa.getX()
							- 100, santa.getY() - 10,
							currentSnowskatingSantaFrame.getRegionWidth() / 2f,
							currentSnowskatingSantaFrame.getRegionHeight() / 2f,
							currentSnowskatingSantaFrame.getRegionWidth(),
							currentSnowskatingSantaFrame.getRegionHeight(), 1,
							1, 0);

					spriteBatch.end();
				}

				spriteBatch.begin();
				currentskatingSantaFrame = skatingSantaAnimation
						.getKeyFrame(stateTime / 1f, true);
				spriteBatch.draw(currentskatingSantaFrame, santa.getX(),
						santa.getY(),
						currentskatingSantaFrame.getRegionWidth() / 2f,
						currentskatingSantaFrame.getRegionHeight() / 2f,
						currentskatingSantaFrame.getRegionWidth(),
						currentskatingSantaFrame.getRegionHeight(), 1, 1, 0);
				spriteBatch.end();

				if (showWaterDrop) {

					spriteBatch.begin();
					currentHalfWaterDropFrame = HalfWaterDropAnimation
							.getKeyFrame(stateTime / 5, true);
					spriteBatch.draw(currentHalfWaterDropFrame,
							santa.getX()
									- (currentHalfWaterDropFrame
											.getRegionWidth() / 2.6f), -5,
							currentHalfWaterDropFrame.getRegionWidth() / 2f,
							currentHalfWaterDropFrame.getRegionHeight() / 2f,
							currentHalfWaterDropFrame.getRegionWidth(),
							currentHalfWaterDropFrame.getRegionHeight(), 1, 1,
							0);
					spriteBatch.end();

				}
			}

		}

		// drawLife is called only from this branch, so the extra-life icon isn't drawn while Santa
		// rides the scooter.
		if (!santa.onScooter) {
			drawLife();
			spriteBatch.begin();
			spriteBatch.draw(scooterWithWhiles, scooter.getX(), 350, 129, 76);
			spriteBatch.end();
		} else {
			// The scooter scrolls at newSpeed - 300. It is drawn in layers: rear splash, first
			// tyre, motion frames, second tyre, body with Santa, then the front splash.
			changeSpeed(-300);

			if (showWaterDrop) {

				spriteBatch.begin();
				currentwaterDropFrame = waterDropAnimation
						.getKeyFrame(stateTime / 5, true);
				spriteBatch.draw(currentwaterDropFrame,
						santa.getX()
								- (currentwaterDropFrame.getRegionWidth() / 2.6f),
						15, currentwaterDropFrame.getRegionWidth() / 2f,
						currentwaterDropFrame.getRegionHeight() / 2f,
						currentwaterDropFrame.getRegionWidth(),
						currentwaterDropFrame.getRegionHeight(), 1, 1, 0);

				spriteBatch.end();
			}

			// Both tyres spin by santa.fanRotation times -3 about (16, 15.5), the centre of a 32
			// by 31 region. The second tyre sits three tyre-texture widths right of the first, and
			// the body is raised by half the tyre height.
			spriteBatch.begin();
			spriteBatch.draw(scooterTyer, santa.getX() + 9, santa.getY(), 16,
					15.5f, 32, 31, 1, 1, santa.fanRotation * -3, 0, 0, 32, 31,
					false, false);
			spriteBatch.end();

			spriteBatch.begin();
			currentScooterMotionFrame = ScooterMotionAnimation
					.getKeyFrame(stateTime / 3, true);
			spriteBatch.draw(currentScooterMotionFrame, santa.getX() - 35,
					santa.getY() - 10 + scooterTyer.getHeight() / 2,
					currentScooterMotionFrame.getRegionWidth() / 2f,
					currentScooterMotionFrame.getRegionHeight() / 2f,
					currentScooterMotionFrame.getRegionWidth(),
					currentScooterMotionFrame.getRegionHeight(), 1, 1, 0);

			spriteBatch.end();
			spriteBatch.begin();
			spriteBatch.draw(scooterTyer, santa.getX() + scooterTyer.getWidth()
					* 3, santa.getY(), 16, 15.5f, 32, 31, 1, 1,
					santa.fanRotation * -3, 0, 0, 32, 31, false, false);
			spriteBatch.end();

			spriteBatch.begin();
			spriteBatch.draw(scooterWithSanta, santa.getX(), santa.getY()
					+ scooterTyer.getHeight() / 2, 129, 109);
			spriteBatch.end();

			if (showWaterDrop) {

				spriteBatch.begin();
				currentHalfWaterDropFrame = HalfWaterDropAnimation
						.getKeyFrame(stateTime / 5, true);
				spriteBatch.draw(currentHalfWaterDropFrame,
						santa.getX()
								- (currentHalfWaterDropFrame.getRegionWidth() / 2.6f),
						15, currentHalfWaterDropFrame.getRegionWidth() / 2f,
						currentHalfWaterDropFrame.getRegionHeight() / 2f,
						currentHalfWaterDropFrame.getRegionWidth(),
						currentHalfWaterDropFrame.getRegionHeight(), 1, 1, 0);
				spriteBatch.end();
			}

		}
		// The shoes pickup is drawn only while walk is false, with no distance gate here;
		// collidewithPower takes it only past distance 85.
		if (!santa.walk) {
			spriteBatch.begin();
			spriteBatch.draw(shooseImg, shoose.getX(), 350, 60, 60);
			spriteBatch.end();
		}

	}

	/**
	 * Scores and draws the eight gifts. A touch, tested with a 55 by 38 box, moves that gift to y
	 * 900 whether or not it scored; it scores 50 only if its group gate is on and its s flag is 0.
	 * Untouched gifts are drawn in stages by distance: below 85 the first four, from 86 to 144 the
	 * first six, otherwise all eight once giftCol3 is on. A distance of exactly 85 falls into the
	 * last stage.
	 */
	public void drawGifts() {
		for (int i = 0; i < giftes.length; i++) {
			if (collides(santa.getX(), santa.getY(), santa.getWidth(),
					santa.getHeight(), giftes[i].getX(), giftes[i].getY(), 55,
					38)) {
				switch (i) {
				case 0:
					if (s1 == 0 && giftCol1) {
						if (isSoundOn)
							giftSound.play(1f);
						s1 = 1;
						score += 50;
					}

					break;

				case 1:
					if (s2 == 0 && giftCol1) {
						if (isSoundOn)
							giftSound.play(1f);
						s2 = 1;
						score += 50;
					}

					break;

				case 2:
					if (s3 == 0 && giftCol1) {
						if (isSoundOn)
							giftSound.play(1f);
						s3 = 1;
						score += 50;
					}

					break;

				case 3:
					if (s4 == 0 && giftCol1) {
						if (isSoundOn)
							giftSound.play(1f);
						s4 = 1;
						score += 50;
					}

					break;

				case 4:
					if (s5 == 0 && giftCol2) {
						if (isSoundOn)
							giftSound.play(1f);
						s5 = 1;
						score += 50;
					}

					break;

				case 5:
					if (s6 == 0&&giftCol2) {
						if (isSoundOn)
							giftSound.play(1f);
						s6 = 1;
						score += 50;
					}

					break;

				case 6:
					if (s7 == 0 && giftCol3 ) {
						if (isSoundOn)
							giftSound.play(1f);
						s7 = 1;
						score += 50;
					}
					break;

				case 7:
					if (s8 == 0 && giftCol3) {
						if (isSoundOn)
							giftSound.play(1f);
						s8 = 1;
						score += 50;
					}
					
					
					break;

				default:
					break;

				}
				giftes[i].position.y = 900;
			} else {
				// When the last gift has scrolled past x 0, every s flag goes back to 0, so the
				// next pass of gifts can score again.
				if (giftes[7].getX() < 0) {
					s1 = 0;
					s2 = 0;
					s3 = 0;
					s4 = 0;
					s5 = 0;
					s6 = 0;
					s7 = 0;
					s8 = 0;
				}
				// noOfGifts is set to 4, 6 or 8 by stage. In the first stage gifts 0 and 1 use
				// texture 0 and gifts 2 and 3 use texture 1, and they stop being drawn once
				// giftCol2 is set.
				if (scroller.dist < 85) {
					if (i < 2)
						giftNo = 0;
					else
						giftNo = 1;

					if (i < 4 && !giftCol2) {
						giftCol1 = true;
						scroller.noOfGifts = 4;
						spriteBatch.begin();
						spriteBatch.draw(gift[giftNo], giftes[i].getX(),
								scroller.gifts[i].position.y, 55, 58);
						spriteBatch.end();
					}
				} else if (scroller.dist > 85 && scroller.dist < 145) {
					// In the second stage the textures for gifts 0 to 5 run 0, 0, 2, 1, 1, 2,
					// because index 2 and index 5 fall to the last case. giftCol2 latches once
					// gift 5 is at or past x -100.
					if (i < 2)
						giftNo = 0;
					else if (i == 3 || i == 4)
						giftNo = 1;
					else
						giftNo = 2;

					if (i < 6 && !giftCol3 && giftes[5].position.x <= -100) {
						giftCol2 = true;
					}
					if (i < 6) {
						scroller.noOfGifts = 6;
						spriteBatch.begin();
						spriteBatch.draw(gift[giftNo], giftes[i].getX(),
								giftes[i].position.y, 55, 58);
						spriteBatch.end();
					}
				} else {
				// giftCol3 needs distance above 145, the last gift left of x 0 and both earlier
				// gates set. From then on each gift i is drawn with its own texture gift[i].
				if (scroller.dist > 145 && giftes[7].position.x<0
				&& giftCol1 
						&& giftCol2) {
						giftCol3 = true;
				}
					if (giftCol3) {
						scroller.noOfGifts = 8;
						spriteBatch.begin();
						spriteBatch.draw(gift[i], giftes[i].getX(),
								giftes[i].position.y, 55, 58);
						spriteBatch.end();
					}
				}
			}
		}
	}

	/**
	 * The extra-life icon sits 400 right of the missile at y 300, 40 by 48. It shows only below
	 * three lives and past distance 100, and render tests a touch against the same box.
	 */
	public void drawLife() {
		if (scroller.isShowLife && scroller.dist > 100 && scroller.life < 3) {
			spriteBatch.begin();
			spriteBatch.draw(lifeImg, 400 + obstacle4.getMissileX(), 300, 40,
					48);
			spriteBatch.end();
		}
	}

	/**
	 * One frame. When not paused, it ticks timers, updates, draws and tests collisions in a fixed
	 * order. The Stage is acted and drawn on every frame, paused or not, so its buttons stay live.
	 */
	@Override
	public void render(float delta) {

		if (!gamePaused) {

			// A back press recorded in MainMenuScreen.backPressed is consumed once here and shown
			// as the exit popup through actionResolver.
			if (MainMenuScreen.backPressed && !gamePaused) {
				MainMenuScreen.backPressed = false;
				actionResolver.showExitPopUp();
			}

			// The music follows isSoundOn on every frame and isn't restarted once the game is
			// over.
			if (!isSoundOn) {
				Bgmusic.pause();
			} else {
				if (!Bgmusic.isPlaying() && !santa.isGameOver)
					Bgmusic.play();
			}

			// If Santa rises above y 500 he is put back at (200, 400).
			if (santa.getY() > 500) {
				santa.setPositionXY(200, 400);
			}

			// Dropping below y 40 shows the splash. The first frame of each drop also clears show,
			// so showGameOver will call actionResolver again. That frame plays the game-over sound
			// if isSoundOn is on and sound has been set by an 800 ms tick since the last reset.
			if (santa.getY() < 40) {
				showWaterDrop = true;
				if (kk == 0) {
					show=false;
					kk = 1;
					if (isSoundOn&&sound)
						gameoverSound.play(1f);
				}
			} else
				showWaterDrop = false;

			// resetGame sets PIPE_GAP to 1. From distance 21 on it is 150, which also lengthens
			// the lethal strips below.
			if (scroller.dist > 20) {
				ScrollHandler.PIPE_GAP = 150;
			}
			Gdx.gl.glClearColor(1, 1, 1, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			// Lethal strips are 5 high, 30 above each floor's y (20 for floor2). Each runs from
			// the floor's left edge across its width plus the gap, less 5. With floor1 at y 65 the
			// strip covers y 95 to 100.
			dieBar1.set(floor1.getX() + 0, floor1.getY() + 30,
					floor1.getWidth() + ScrollHandler.PIPE_GAP - 5, 5);
			dieBar2.set(floor2.getX() + 0, floor2.getY() + 20,
					floor2.getWidth() + ScrollHandler.PIPE_GAP - 5, 5);
			dieBar3.set(floor3.getX() + 0, floor3.getY() + 30,
					floor3.getWidth() + ScrollHandler.PIPE_GAP - 5, 5);

			// Santa's top is below -104, so he has fallen off the screen and every power ends.
			// With more than one life he loses one and respawns at (200, 400) with speed, hit
			// latches and velocity reset; on the last life the game ends. Starting from three
			// lives, the first two falls leave 2 and 1, and the third ends the game.
			if (santa.getY() + santa.getHeight() < -104) {
				santa.inAirParashoot = false;
				santa.inAirPlan = false;
				santa.isSkat = false;
				santa.onScooter = false;
				santa.isInvisible = false;
				if (lif == 0) {
					lif = 1;
					if (scroller.life > 1) {
						newSpeed = 0;
						ee = 0;
						scroller.life--;
						collideWithObstacle = false;
						santa.setPositionXY(200, 400);
						santa.setVelocity(0);
						santa.die = false;
						santa.isRotat = true;
						lif = 0;
						kk = 0;
					} else {
						
						// The stored high score is replaced only when this run's score is higher,
						// and flush writes it at once.
						highScore=MainMenuScreen.prefs.getInteger("highScore");
						System.out.println("$DDDDDDDDDDDDDDDDDDDDDDDDDDDDD highScore "+highScore);
						
						System.out.println("$DDDDDDDDDDDDDDDDDDDDDDDDDDDDD score "+score);
						if(highScore<score){
							highScore=score;
						
							MainMenuScreen.prefs.putInteger("highScore", highScore);
							MainMenuScreen.prefs.flush();
							
							System.out.println("$DDDDDDDDDDDDDDDDDDDDDDDDDDDDD $$$ "+highScore);
						}
						santa.isGameOver = true;

					}
				}
				showWaterDrop = false;
			}

			// Santa and the scroller move before anything is drawn, so the draws and tests below
			// see this frame's positions.
			santa.update(delta);
			scroller.update(delta);
			stateTime += Gdx.graphics.getDeltaTime();
			_timer += delta * 1000;
			_dist += delta * 1000;
			santa.gameStart += delta * 1000;

			// The 800 ms tick. Each tick adds 1 to the distance unless the game is over, adds 1 to
			// dullbg, sets sound, and lowers newSpeed by 4 until it reaches -200. From 0 that
			// takes 50 ticks, about 40 s, after which walking scrolls at -200 + -200 = -400.
			if (_dist >= 800 && _dist < 10000) {
				sound = true;
				dullbg++;
				if (dullbg>150) {
					showDarkBg = false;
					dullbg=-150;
				}
				if (newSpeed > -200)
					newSpeed -= 4;

				if (!santa.isGameOver) 
					scroller.dist++;
				_dist = 0;
				
			}

			// The 100 ms tick adds 1 more to santa.gameStart and steps p from 0 to 8, then wraps
			// it. k climbs from -10: the ticks that bring it to 0 through 4 turn the flash on and
			// play the electric sound in the dark phase. The next tick turns the flash off, resets
			// k to -10 and swaps the bolt positions, so each cycle is 15 ticks, 5 with the flash
			// and 10 without.
			if (_timer >= 100 && _timer < 10000) {
				santa.gameStart += 1f;
				_timer = 0;
				if (p < 8)
					p++;
				else
					p = 0;

				if (k < 4) {
					k++;
					if (k >= 0) {
						showLightningEffect = true;
						if (showDarkBg&&isSoundOn&&!santa.isGameOver) 
							electricSound.play(.2f);
					}
				} else {
					k = -10;
					if (t == 0) {
						t = 1;
						lx1 = 0;
						lx2 = 280;
						ly1 = 250;
						ly2 = 280;
					} else {
						lx1 = 220;
						lx2 = 580;
						ly1 = 290;
						ly2 = 280;
						t = 0;

					}
					showLightningEffect = false;
				}
			}

			// Call order sets the layering: backdrop, dark overlay and lightning, floors, gifts,
			// obstacles and pickups, then the foreground water, Santa, snow and the HUD on top.
			drawBG();
			drawLightningBg();
			drawPipes();
			if (scroller.dist > 10)
				drawGifts();
			// Obstacles and pickups start past distance 85, gifts past 10.
			if (scroller.dist > 85) {
				drawObstacles();
				drawPowers();
			}

			// Landing strips are 5 high, 55 above each floor's y and as wide as the floor; the
			// lethal strips set earlier sit lower.
			bar1.set(floor1.getX(), floor1.getY() + 55, floor1.getWidth(), 5);
			bar2.set(floor2.getX(), floor2.getY() + 55, floor2.getWidth(), 5);
			bar3.set(floor3.getX(), floor3.getY() + 55, floor3.getWidth(), 5);

			// water strip
			if (!showDarkBg) {
				// Unless in the dark phase, the foreground water is drawn 60 high at y -3, in
				// front of the floors.
				spriteBatch.begin();
				spriteBatch.draw(waterStripImg, bg1img.getX(),
						-3, 800, 60);
				spriteBatch.end();
				spriteBatch.begin();
				spriteBatch.draw(waterStripImg, bg2img.getX(),
						-3, 800, 60);
				spriteBatch.end();
			}

			// collide with ostacle
			if (collideWithObstacle) {

				// After an obstacle hit the blast plays over Santa for eight frames, with e going
				// from 0 to 7, and then collideWithObstacle is cleared.
				spriteBatch.begin();
				currentBlastFrame = blastAnimation
						.getKeyFrame(stateTime / 1f, true);
				spriteBatch.draw(currentBlastFrame, santa.getX(), santa.getY(),
						currentBlastFrame.getRegionWidth() / 2f,
						currentBlastFrame.getRegionHeight() / 2f,
						currentBlastFrame.getRegionWidth(),
						currentBlastFrame.getRegionHeight(), 1, 1, 0);
				spriteBatch.end();

				if (e < 7)
					e++;
				else {
					e = 0;
					collideWithObstacle = false;
				}
			}
			// no Powers
			if (!santa.inAirParashoot && !santa.inAirPlan && !santa.onScooter
					&& !santa.isSkat) {
				// With no power, the scroll speed is newSpeed - 200, and Santa is drawn either as
				// the jump image, rotated by santa.rotation, or as the running animation. The
				// parachute and plane branches run only while no blast is showing, so during a
				// blast Santa in those modes is neither drawn nor given a speed here.
				changeSpeed(-200);

				if (santa.showJumpImg) {
					spriteBatch.begin();
					// Invisibility draws the jump image at 30 % alpha; the alpha is set back to 1
					// before end.
					if (santa.isInvisible) {
						c = spriteBatch.getColor();
						spriteBatch.setColor(c.r, c.g, c.b, 0.3f);
					} else {
						c = spriteBatch.getColor();
						spriteBatch.setColor(c.r, c.g, c.b, 1f);
					}
					spriteBatch.draw(charJumpImg, santa.getX(), santa.getY(),
							charJumpImg.getWidth() / 2f,
							charJumpImg.getHeight() / 2f,
							charJumpImg.getWidth(), charJumpImg.getHeight(), 1,
							1, santa.rotation, 0, 0, charJumpImg.getWidth(),
							charJumpImg.getHeight(), false, false);
					spriteBatch.setColor(c.r, c.g, c.b, 1f);
					spriteBatch.end();
				} else {

					if (showWaterDrop) {

						spriteBatch.begin();
						currentwaterDropFrame = waterDropAnimation
								.getKeyFrame(stateTime / 5, true);
						spriteBatch.draw(currentwaterDropFrame,
								santa.getX()
										- (currentwaterDropFrame
												.getRegionWidth() / 2.6f), -1,
								currentwaterDropFrame.getRegionWidth() / 2f,
								currentwaterDropFrame.getRegionHeight() / 2f,
								currentwaterDropFrame.getRegionWidth(),
								currentwaterDropFrame.getRegionHeight(), 1, 1,
								0);
						spriteBatch.end();

					}
					spriteBatch.begin();
					currentCharacterFrame = characterAnimation
							.getKeyFrame(stateTime / 4, true);
					// Invisibility lasts 700 frames, about 11.7 s at 60 fps. The count only
					// advances on frames that draw through this branch. SpriteBatch keeps its
					// colour across begin and end, so the alpha goes back to 1 once Santa is
					// drawn.
					if (santa.isInvisible) {
						System.out.println("santa.counterInvi== "+santa.counterInvi);
						if (santa.counterInvi < 700) {
							santa.counterInvi++;
						} else {
							santa.isInvisible = false;
							santa.counterInvi = 0;
							c = spriteBatch.getColor();
							spriteBatch.setColor(c.r, c.g, c.b, 1f);
						}
						System.out.println("isInvisible ");
						c = spriteBatch.getColor();
						spriteBatch.setColor(c.r, c.g, c.b, 0.3f);
					}

					spriteBatch.draw(currentCharacterFrame, santa.getX(),
							santa.getY(),
							currentCharacterFrame.getRegionWidth() / 2f,
							currentCharacterFrame.getRegionHeight() / 2f,
							currentCharacterFrame.getRegionWidth(),
							currentCharacterFrame.getRegionHeight(), 1, 1,
							santa.rotation);
					c = spriteBatch.getColor();
					spriteBatch.setColor(c.r, c.g, c.b, 1f);
					spriteBatch.end();
				}

				if (showWaterDrop) {

					spriteBatch.begin();
					currentHalfWaterDropFrame = HalfWaterDropAnimation
							.getKeyFrame(stateTime / 5, true);
					spriteBatch.draw(currentHalfWaterDropFrame,
							santa.getX()
									- (currentHalfWaterDropFrame
											.getRegionWidth() / 2.6f), -1,
							currentHalfWaterDropFrame.getRegionWidth() / 2f,
							currentHalfWaterDropFrame.getRegionHeight() / 2f,
							currentHalfWaterDropFrame.getRegionWidth(),
							currentHalfWaterDropFrame.getRegionHeight(), 1, 1,
							0);
					spriteBatch.end();

				}
			} else if (santa.inAirParashoot && !collideWithObstacle) {

				// Parachute: scrolls at newSpeed - 200 with velocity 0 and y pinned to 300 on
				// every frame; the animation is drawn at y 270 on a fourteenth of stateTime.
				changeSpeed(-200);
				System.out.println("QQQQQQQQQQQQQQQQQQQQQQQQ " + santa.getY());
				santa.setVelocity(0);
				santa.setPositionXY(santa.getX(), 300);
				spriteBatch.begin();
				currentSantaParashootFrame = SantaParashootAnimation
						.getKeyFrame(stateTime / 14, true);
				spriteBatch.draw(currentSantaParashootFrame, santa.getX(), 270,
						currentSantaParashootFrame.getRegionWidth() / 2f,
						currentSantaParashootFrame.getRegionHeight() / 2f,
						currentSantaParashootFrame.getRegionWidth(),
						currentSantaParashootFrame.getRegionHeight(), 1, 1, 0);
				spriteBatch.end();

			} else if (santa.inAirPlan && !collideWithObstacle) {
				// Plane: scrolls at newSpeed - 390 with Santa pinned at y 280; the plane is drawn
				// at y 350 with its fan 129 to the right.
				changeSpeed(-390);

				santa.setPositionXY(santa.getX(), 280);
				spriteBatch.begin();
				spriteBatch.draw(planwithsanta, santa.getX(), 350, 146, 74);
				spriteBatch.end();
				spriteBatch.begin();
				currentFanFrame = fanAnimation.getKeyFrame(
						stateTime / 1f, true);
				spriteBatch.draw(currentFanFrame, santa.getX() + 129, 345,
						currentFanFrame.getRegionWidth() / 2f,
						currentFanFrame.getRegionHeight() / 2f,
						currentFanFrame.getRegionWidth(),
						currentFanFrame.getRegionHeight(), 1, 1, 0);
				spriteBatch.end();

			}

			// obstacle collisions: snowman, penguin, missile, yeti
			if ((!santa.isInvisible && collideswithObstacle(santa.getX() + 20,
					santa.getY()+10, santa.getWidth() / 2, santa.getHeight() - 5,
					floor1.getX() + 300, floor1.getY()+floor1.getHeight() , 53,
					78) && scroller.isShowSnowman && scroller.dist > 145 && Issnowmam)
					|| (!santa.isInvisible && collideswithObstacle(
							santa.getX() + 20, santa.getY()+ 10, santa.getWidth() / 2,
							santa.getHeight() - 5,
							floor2.getX() + 200 + (obstacle2.penguinSpeed / 2),
							floor1.getHeight() + floor2.getY(), 50, 55)
							&& scroller.isShowPenguin&& scroller.dist > 85 && IsPenguine)
					|| (!santa.isInvisible && collideswithObstacle(
							santa.getX() + 20, santa.getY() + 10, santa.getWidth() / 2,
							santa.getHeight() - 5, obstacle4.getMissileX(), 200,
							70, 44) && scroller.dist > 300) 
							|| (!santa.isInvisible && collideswithObstacle(
									santa.getX() + 20, santa.getY() + 10, santa.getWidth() / 2,
									santa.getHeight() - 5, floor3.getX() + 300
									+ (obstacle2.penguinSpeed / 2),
									floor3.getY() + floor1.getHeight() - 20,
									66, 70) && scroller.isShowYeti && scroller.dist > 220 && IsYeti)) {
				if (!santa.isInvisible) {
					santa.die = true;

					if (ee == 0) {
						collideWithObstacle = true;
						ee = 1;
					}
					System.out
							.println("die ZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZ");
				}
			}
			// The pickup test runs after the obstacle test in the same frame, so a hit and a
			// pickup can both register.
			collidewithPower(santa);

			// A lethal strip only sets die; the fall off the screen, handled above, is what costs
			// the life.
			if (collideswithDieBar(santa)) {
				santa.die = true;
			}

			// Touching any landing strip while not rising sets velocity to 0 unless Santa is
			// dying, ends any jump and marks him standing with isJump. collideswithObstacle and
			// collides apply the same overlap test.
			if ((collideswithObstacle(santa.getX(), santa.getY(), santa.getWidth(),
					santa.getHeight(), bar1.getX(), bar1.getY(),
					bar1.getWidth(), bar1.getHeight())
					|| collides(santa.getX(), santa.getY(), santa.getWidth(),
							santa.getHeight(), bar2.getX(), bar2.getY(),
							bar2.getWidth(), bar2.getHeight())
					|| collides(santa.getX(), santa.getY(), santa.getWidth(),
							santa.getHeight(), bar3.getX(), bar3.getY(),
							bar3.getWidth(), bar3.getHeight()))
					&& !santa.goUp) {
				if (!santa.die)
					santa.setVelocity(0);
				santa.isdoubleJump = false;
				santa.goUp = false;
				santa.isJump = true;
				santa.noJump = false;
				santa.showJumpImg = false;
			} else
				santa.isJump = false;

			// Standing on a strip snaps Santa to x 180 and the strip's y, checking bar1, then
			// bar2, then bar3.
			if (!santa.die && !santa.isdoubleJump && !santa.goUp) {
				if (collideswithObstacle(santa.getX(), santa.getY(),
						santa.getWidth(), santa.getHeight(), bar1.getX(),
						bar1.getY(), bar1.getWidth(), bar1.getHeight())) {
					santa.setPositionXY(180, bar1.getY());
				} else if (collides(santa.getX(), santa.getY(), santa.getWidth(),
						santa.getHeight(), bar2.getX(), bar2.getY(),
						bar2.getWidth(), bar2.getHeight())) {
					santa.setPositionXY(180, bar2.getY());
				} else if (collides(santa.getX(), santa.getY(), santa.getWidth(),
						santa.getHeight(), bar3.getX(), bar3.getY(),
						bar3.getWidth(), bar3.getHeight()))
					santa.setPositionXY(180, bar3.getY());
			}

			// The touch is polled directly rather than through the stage. touchOnPause, set by the
			// pause and sound buttons' touchDown, stops that tap from also counting as a jump.
			if (Gdx.input.justTouched() && !santa.isdoubleJump && !touchOnPause) {
				if (!santa.isJump && !santa.isdoubleJump && !santa.noJump) {
					santa.isVelZero = false;
					santa.jumpY = santa.getY();
					santa.isdoubleJump = true;
					santa.goUp = false;
					santa.goDown = false;
					santa.noJump = true;
					santa.showJumpImg = true;
					santa.isRotat = false;
				}
				if (!santa.goUp && !santa.isdoubleJump && santa.isJump) {
					santa.isVelZero = false;
					santa.showJumpImg = true;
					santa.jumpY = santa.getY();
					santa.goUp = true;
					santa.goDown = false;
				}

			}
			if (showDarkBg) {
				drawSnow();
			}
			// Hud
			spriteBatch.begin();
			// Score board at the top left and distance board at the top right, with their numbers
			// written at y 430.
			spriteBatch.draw(ScoreImg, 2, (480 - ScoreImg.getHeight()),
					ScoreImg.getWidth(), ScoreImg.getHeight());
			spriteBatch.end();
			spriteBatch.begin();
			spriteBatch.draw(distanceImg, (800 - distanceImg.getWidth() - 2),
					(480 - distanceImg.getHeight()), distanceImg.getWidth(),
					distanceImg.getHeight());
			spriteBatch.end();

			spriteBatch.begin();
			font.setUseIntegerPositions(true);
			spriteBatch.end();
			spriteBatch.begin();
			font.draw(spriteBatch, "" + scroller.dist,
					(800 - distanceImg.getWidth() + 20), 430f);
			spriteBatch.end();
			spriteBatch.begin();
			font.setUseIntegerPositions(true);
			font.draw(spriteBatch, "" + score, 5f, 430f);
			spriteBatch.end();
			// One life icon per life, 50 apart from x 310: three lives sit at 310, 360 and 410.
			for (int i = 0; i < scroller.life; i++) {
				spriteBatch.begin();
				spriteBatch.draw(lifeImg, (50 * i) + 310,
						(480 - lifeImg.getHeight()), lifeImg.getWidth(),
						lifeImg.getHeight());
				spriteBatch.end();
			}
			// showGameOver runs on every frame while the game is over, and the pause button stays
			// hidden.
			if (santa.isGameOver) {
				pauseBut.setVisible(false);
				showGameOver();
			}

			// Touching the life icon adds a life, up to three. Setting colideWithLife and clearing
			// isShowLife keeps the same pickup from counting twice.
			if (collides(santa.getX(), santa.getY(), santa.getWidth(),
					santa.getHeight(), obstacle4.getMissileX() + 400, 300, 40,
					48)
					&& !scroller.colideWithLife && scroller.isShowLife
					&& scroller.dist > 100 && scroller.life < 3) {
				scroller.isShowLife = false;
				scroller.life++;
				scroller.colideWithLife = true;
				System.out.println("LIFEEEEEEEEESSSSSSSSSSSSSSSSSSSSSSS");
			}
		}

		// Paused frames skip the clear, so the pause image is drawn over the last game frame.
		if (gamePaused) {
			showGamePause();
		}

		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	/**
	 * Runs on every paused frame. It pauses the music, shows the menu button at the bottom left
	 * and the replay button, hides the pause and sound buttons, and draws the pause image at its
	 * own size from the origin.
	 */
	private void showGamePause() {
		if (Bgmusic.isPlaying())
			Bgmusic.pause();
		menuBut.setPosition(5, 5);
		menuBut.setVisible(true);
		replayBut.setVisible(true);
		pauseBut.setVisible(false);
		soundOffBut.setVisible(false);
		soundOnBut.setVisible(false);
		spriteBatch.begin();
		spriteBatch.draw(PausedImg, 0, 0);
		spriteBatch.end();
	}

	/**
	 * show keeps the interstitial calls in showGameOver from repeating on every frame; it is
	 * cleared when Santa next drops below y 40. sound is set by render's 800 ms tick and cleared
	 * by resetGame.
	 */
	boolean show,sound;
	/**
	 * The game-over board is drawn at its own size from the origin, with the final score at (170,
	 * 278) and the distance at (170, 198).
	 */
	private void showGameOver() {
		if (!show) {
			show = true;
			actionResolver.showOrLoadInterstital();
			actionResolver.callInterstitialAd();
		}
		if (Bgmusic.isPlaying())
			Bgmusic.pause();
		spriteBatch.begin();
		spriteBatch.draw(gameOverImg, 0, 0, gameOverImg.getWidth(),
				gameOverImg.getHeight());
		spriteBatch.end();
	
		// Moves the menu button left of the replay button: x = 800 - 2 * its width - 10.
		menuBut.setPosition((scrw - (menuBut.getWidth() * 2) - 10), 5);
		menuBut.setVisible(true);
		System.out.println("@#$ 4444");
		replayBut.setVisible(true);

		spriteBatch.begin();
		font.draw(spriteBatch, "" + score, 170, 278f);
		spriteBatch.end();
		spriteBatch.begin();
		font.draw(spriteBatch, "" + scroller.dist, 170, 198f);
		spriteBatch.end();
	}

	/**
	 * Sets scroll velocities from cs = newSpeed + f. Floors, pickups and gifts move at cs; the
	 * sky, hills and mountains are slowed by adding 170, 130 and 90, and the missile is 200
	 * faster. For example, newSpeed -200 and f -200 give cs -400, sky -230, hills -270, mountains
	 * -310 and missile -600.
	 */
	private void changeSpeed(float f) {
		float cs = newSpeed + f;
		scroller.layer0.velocity.x = cs + 170;
		scroller.layer00.velocity.x = cs + 170;
		scroller.bg1img.velocity.x = cs;
		scroller.bg2img.velocity.x = cs;
		scroller.pipe1.velocity.x = cs;
		scroller.pipe2.velocity.x = cs;
		scroller.pipe3.velocity.x = cs;
		scroller.baloon.velocity.x = cs;
		scroller.scooter.velocity.x = cs;
		scroller.invisiblePow.velocity.x = cs;
		scroller.plane.velocity.x = cs;
		scroller.shoose.velocity.x = cs;
		scroller.skets.velocity.x = cs;
		scroller.skets.velocity.x = cs;
		scroller.layer2.velocity.x = cs + 130;
		scroller.layer22.velocity.x = cs + 130;
		scroller.layer3.velocity.x = cs + 90;
		scroller.layer33.velocity.x = cs + 90;
		scroller.obstacle4.velocityMissile.x = cs - 200;
		for (int i =0;i<scroller.gifts.length;i++){
			scroller.gifts[i].velocity.x = cs;
		}
	}

	/**
	 * Takes at most one pickup per frame: the tests run balloon, plane, scooter, invisibility,
	 * shoes, skate, and the first match wins. Each needs Santa not to have that power and a
	 * minimum distance. Taking one ends the other modes, including invisibility, adds 100 to the
	 * score and plays the power sound.
	 */
	void collidewithPower(Santa santa) {
		// The balloon is tested at y 270 with 97 by 96; the plane at y 350 with 146 by 74;
		// scooter, shoes and skate at y 350 with 129 by 109; invisibility at y 350 with 72 by 109.
		if (collides(santa.getX(), santa.getY(), santa.getWidth(),
				santa.getHeight(), baloon.getX(), 270, 97, 96)
				&& !santa.inAirParashoot && scroller.dist > 300) {
			santa.isInvisible=false;
			santa.inAirParashoot = true;
			santa.inAirPlan = false;
			santa.onScooter = false;
			santa.isSkat = false;
			santa.walk = false;
			score += 100;
			if (isSoundOn)
				powerSound.play(1f);

			System.out
					.println("collidewithPower BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB");
		} else if (collides(santa.getX(), santa.getY(), santa.getWidth(),
				santa.getHeight(), airplan.getX(), 350, 146, 74)
				&& !santa.inAirPlan && scroller.dist > 220) {
			santa.isInvisible=false;
			santa.inAirPlan = true;
			santa.inAirParashoot = false;
			santa.onScooter = false;
			santa.walk = false;
			santa.isSkat = false;
			if (isSoundOn)
				powerSound.play(1f);
			score += 100;
			System.out
					.println("collidewithPower AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");
		} else if (collides(santa.getX(), santa.getY(), santa.getWidth(),
				santa.getHeight(), scooter.getX(), 350, 129, 109)
				&& !santa.onScooter && scroller.dist > 85) {
			santa.isInvisible=false;
			santa.inAirPlan = false;
			santa.inAirParashoot = false;
			santa.onScooter = true;
			santa.walk = false;
			santa.isSkat = false;
			if (isSoundOn)
				powerSound.play(1f);
			score += 100;
			System.out
					.println("collidewithPower SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS");
		} else if (collides(santa.getX(), santa.getY(), santa.getWidth(),
				santa.getHeight(), invisiblePow.getX(), 350, 72, 109)
				&& !santa.isInvisible&&scroller.dist>50) {

			// Taking invisibility restarts its frame count at 0.
			santa.counterInvi=0;
			
			System.out
			.println("collidewithPower invisiblePowIiiiiiiiiii 000");
			santa.isInvisible = true;
			santa.inAirPlan = false;
			santa.inAirParashoot = false;
			santa.onScooter = false;
			santa.walk = false;
			santa.isSkat = false;
			if (isSoundOn)
				powerSound.play(1f);
			score += 100;
			System.out
					.println("invisiblePowIiiiiiiiiii");
		}
		else if (collides(santa.getX(), santa.getY(), santa.getWidth(),
				santa.getHeight(), shoose.getX(), 350, 129, 109)
				&& !santa.walk && scroller.dist > 85) {
			santa.isInvisible=false;
			santa.inAirPlan = false;
			santa.inAirParashoot = false;
			santa.onScooter = false;
			santa.walk = true;
			santa.isSkat = false;
			if (isSoundOn)
				powerSound.play(1f);
			score += 100;
			System.out
					.println("collidewithPower JJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJ");
		} else if (collides(santa.getX(), santa.getY(), santa.getWidth(),
				santa.getHeight(), skatingSanta.getX(), 350, 129, 109)
				&& !santa.isSkat && scroller.dist > 145) {
			santa.isInvisible=false;
			santa.inAirPlan = false;
			santa.inAirParashoot = false;
			santa.onScooter = false;
			santa.walk = false;
			santa.isSkat = true;
			if (isSoundOn)
				powerSound.play(1f);
			score += 100;
			System.out
					.println("collidewithPower TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT");
		}
	}

	/**
	 * The Stage's StretchViewport stretches the 800 by 480 world to the window; false leaves the
	 * camera where show() centred it.
	 */
	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, false);
	}

	/**
	 * True when Santa's bounding rectangle overlaps any of the three lethal strips set earlier
	 * this frame.
	 */
	public boolean collideswithDieBar(Santa santa) {
		return (Intersector.overlaps(santa.getBoundingRectangle(), dieBar1)
				|| Intersector.overlaps(santa.getBoundingRectangle(), dieBar2) || Intersector
					.overlaps(santa.getBoundingRectangle(), dieBar3));
	}

	/**
	 * Set-up order matters: loadImages must run before the sheets are split, because each split
	 * reads the texture size. Every animation uses 0.025 s frames, and the draw calls divide
	 * stateTime to slow them. The SpriteBatch is shared with the Stage, and the Stage becomes the
	 * input processor.
	 */
	@Override
	public void show() {
		isGameScreen = true;
		// Camera centred at (400, 240) on the 800 by 480 world.
		camera = new OrthographicCamera();
		viewPort = new StretchViewport(800, 480, camera);
		camera.viewportHeight = scrh;
		camera.viewportWidth = scrw;
		camera.position.set(camera.viewportWidth * .5f,
				camera.viewportHeight * .5f, 0f);
		camera.update();

		// Set here, after the constructor has already passed the earlier value to the
		// ScrollHandler.
		midPointY = 240;
		loadImages();

		// character sprite animation
		TextureRegion[][] tmp2 = TextureRegion.split(characterSheet,
				characterSheet.getWidth() / CHARACTER_FRAME_COLS,
				characterSheet.getHeight() / CHARACTER_FRAME_ROWS);
		charFrames = new TextureRegion[CHARACTER_FRAME_COLS
				* CHARACTER_FRAME_ROWS];
		int index2 = 0;
		for (int i = 0; i < CHARACTER_FRAME_ROWS; i++) {
			for (int j = 0; j < CHARACTER_FRAME_COLS; j++) {
				charFrames[index2++] = tmp2[i][j];
			}
		}
		characterAnimation = new Animation<>(0.025f, charFrames);
		// lightning Animation
		TextureRegion[][] tmp3333 = TextureRegion.split(lightningImg,
				lightningImg.getWidth() / LIGHTNING_FRAME_COL,
				lightningImg.getHeight() / LIGHTNING_FRAME_ROWS);
		LightningFrames = new TextureRegion[LIGHTNING_FRAME_COL
				* LIGHTNING_FRAME_ROWS];
		int index5 = 0;
		for (int i = 0; i < LIGHTNING_FRAME_ROWS; i++) {
			for (int j = 0; j < LIGHTNING_FRAME_COL; j++) {
				LightningFrames[index5++] = tmp3333[i][j];
			}
		}
		LightningAnimation = new Animation<>(0.025f, LightningFrames);
		// Sea Animation
		TextureRegion[][] SeaImg = TextureRegion.split(sea1,
				sea1.getWidth() / SEA_FRAME_COL,
				sea1.getHeight() / SEA_FRAME_ROWS);
		SeaFrames = new TextureRegion[SEA_FRAME_COL * SEA_FRAME_ROWS];
		int index6 = 0;
		for (int i = 0; i < SEA_FRAME_ROWS; i++) {
			for (int j = 0; j < SEA_FRAME_COL; j++) {
				SeaFrames[index6++] = SeaImg[i][j];
			}
		}
		SeaAnimation = new Animation<>(0.025f, SeaFrames);
		// fanAnimation
		TextureRegion[][] tmp7777 = TextureRegion.split(planFan,
				planFan.getWidth() / FAN_FRAME_COL,
				planFan.getHeight() / FAN_FRAME_ROWS);
		fanFrames = new TextureRegion[FAN_FRAME_COL * FAN_FRAME_ROWS];
		int index10 = 0;
		for (int i = 0; i < FAN_FRAME_ROWS; i++) {
			for (int j = 0; j < FAN_FRAME_COL; j++) {
				fanFrames[index10++] = tmp7777[i][j];
			}
		}
		fanAnimation = new Animation<>(0.025f, fanFrames);
		// blastAnimation
		TextureRegion[][] blastImg2 = TextureRegion.split(blastImg,
				blastImg.getWidth() / BLAST_FRAME_COL,
				blastImg.getHeight() / BLAST_FRAME_ROWS);
		blastFrames = new TextureRegion[BLAST_FRAME_COL * BLAST_FRAME_ROWS];
		int index11 = 0;
		for (int i = 0; i < BLAST_FRAME_ROWS; i++) {
			for (int j = 0; j < BLAST_FRAME_COL; j++) {
				blastFrames[index11++] = blastImg2[i][j];
			}
		}
		blastAnimation = new Animation<>(0.025f, blastFrames);
		// skatingSantaAnimation
		TextureRegion[][] tmp8888 = TextureRegion.split(skatingSantaImg,
				skatingSantaImg.getWidth() / SKATINGSANTA_FRAME_COL,
				skatingSantaImg.getHeight() / SKATINGSANTA_FRAME_ROWS);
		skatingSantaFrames = new TextureRegion[SKATINGSANTA_FRAME_COL
				* SKATINGSANTA_FRAME_ROWS];
		int index12 = 0;
		for (int i = 0; i < SKATINGSANTA_FRAME_ROWS; i++) {
			for (int j = 0; j < SKATINGSANTA_FRAME_COL; j++) {
				skatingSantaFrames[index12++] = tmp8888[i][j];
			}
		}
		skatingSantaAnimation = new Animation<>(0.025f, skatingSantaFrames);
		// SnowskatingSantaAnimation
		TextureRegion[][] tmpx4 = TextureRegion.split(SnowskatingSantaImg,
				SnowskatingSantaImg.getWidth() / SNOWOFSKATE_FRAME_COL,
				SnowskatingSantaImg.getHeight() / SNOWOFSKATE_FRAME_ROWS);
		SnowskatingSantaFrames = new TextureRegion[SNOWOFSKATE_FRAME_COL
				* SNOWOFSKATE_FRAME_ROWS];
		int index13 = 0;
		for (int i = 0; i < SNOWOFSKATE_FRAME_ROWS; i++) {
			for (int j = 0; j < SNOWOFSKATE_FRAME_COL; j++) {
				SnowskatingSantaFrames[index13++] = tmpx4[i][j];
			}
		}
		SnowskatingSantaAnimation = new Animation<>(0.025f, SnowskatingSantaFrames);
		// ScooterMotionAnimation
		TextureRegion[][] tmp9999 = TextureRegion.split(ScooterMotionImg,
				ScooterMotionImg.getWidth() / SCOOTER_MOTION_FRAME_COL,
				ScooterMotionImg.getHeight() / SCOOTER_MOTION_FRAME_ROWS);
		ScooterMotionFrames = new TextureRegion[SCOOTER_MOTION_FRAME_COL
				* SCOOTER_MOTION_FRAME_ROWS];
		int index7 = 0;
		for (int i = 0; i < SCOOTER_MOTION_FRAME_ROWS; i++) {
			for (int j = 0; j < SCOOTER_MOTION_FRAME_COL; j++) {
				ScooterMotionFrames[index7++] = tmp9999[i][j];
			}
		}
		ScooterMotionAnimation = new Animation<>(0.025f, ScooterMotionFrames);
		// waterDropAnimation
		TextureRegion[][] tmp1 = TextureRegion.split(waterDropImg,
				waterDropImg.getWidth() / WATERDROP_FRAME_COL,
				waterDropImg.getHeight() / WATERDROP_FRAME_ROWS);
		waterDropFrames = new TextureRegion[WATERDROP_FRAME_COL
				* WATERDROP_FRAME_ROWS];
		int index22 = 0;
		for (int i = 0; i < WATERDROP_FRAME_ROWS; i++) {
			for (int j = 0; j < WATERDROP_FRAME_COL; j++) {
				waterDropFrames[index22++] = tmp1[i][j];
			}
		}
		waterDropAnimation = new Animation<>(0.025f, waterDropFrames);
		// HalfWaterDropAnimation
		TextureRegion[][] tmpd1 = TextureRegion.split(halfWaterDropImg,
				halfWaterDropImg.getWidth() / WATERDROP_FRAME_COL,
				halfWaterDropImg.getHeight() / WATERDROP_FRAME_ROWS);
		HalfWaterDropFrames = new TextureRegion[WATERDROP_FRAME_COL
				* WATERDROP_FRAME_ROWS];
		int index23 = 0;
		for (int i = 0; i < WATERDROP_FRAME_ROWS; i++) {
			for (int j = 0; j < WATERDROP_FRAME_COL; j++) {
				HalfWaterDropFrames[index23++] = tmpd1[i][j];
			}
		}
		HalfWaterDropAnimation = new Animation<>(0.025f, HalfWaterDropFrames);
		// SantaParashootAnimation
		TextureRegion[][] tmpx = TextureRegion.split(santawithParashoot,
				santawithParashoot.getWidth() / SANTAPARASHOOT_FRAME_COL,
				santawithParashoot.getHeight() / SANTAPARASHOOT_FRAME_ROWS);
		SantaParashootFrames = new TextureRegion[SANTAPARASHOOT_FRAME_COL
				* SANTAPARASHOOT_FRAME_ROWS];
		int index8 = 0;
		for (int i = 0; i < SANTAPARASHOOT_FRAME_ROWS; i++) {
			for (int j = 0; j < SANTAPARASHOOT_FRAME_COL; j++) {
				SantaParashootFrames[index8++] = tmpx[i][j];
			}
		}
		SantaParashootAnimation = new Animation<>(0.025f, SantaParashootFrames);
		// misileAnimation
		TextureRegion[][] tmp123456 = TextureRegion.split(missile,
				missile.getWidth() / MISILE_FRAME_COL,
				missile.getHeight() / MISILE_FRAME_ROWS);
		misileFrames = new TextureRegion[MISILE_FRAME_COL * MISILE_FRAME_ROWS];
		int index100000 = 0;
		for (int i = 0; i < MISILE_FRAME_ROWS; i++) {
			for (int j = 0; j < MISILE_FRAME_COL; j++) {
				misileFrames[index100000++] = tmp123456[i][j];
			}
		}
		misileAnimation = new Animation<>(0.025f, misileFrames);
		// penguinAnimation
		TextureRegion[][] tmp222 = TextureRegion.split(penguin,
				penguin.getWidth() / PENGUIN_FRAME_COL,
				penguin.getHeight() / PENGUIN_FRAME_ROWS);
		PenguinFrames = new TextureRegion[PENGUIN_FRAME_COL
				* PENGUIN_FRAME_ROWS];
		int index9999 = 0;
		for (int i = 0; i < PENGUIN_FRAME_ROWS; i++) {
			for (int j = 0; j < PENGUIN_FRAME_COL; j++) {
				PenguinFrames[index9999++] = tmp222[i][j];
			}
		}
		penguinAnimation = new Animation<>(0.025f, PenguinFrames);
		// YetiAnimation
		TextureRegion[][] tmp333 = TextureRegion.split(yetiImg,
				yetiImg.getWidth() / YETI_FRAME_COL,
				yetiImg.getHeight() / YETI_FRAME_ROWS);
		YetiFrames = new TextureRegion[YETI_FRAME_COL * YETI_FRAME_ROWS];
		int index300 = 0;
		for (int i = 0; i < YETI_FRAME_ROWS; i++) {
			for (int j = 0; j < YETI_FRAME_COL; j++) {
				YetiFrames[index300++] = tmp333[i][j];
			}
		}
		YetiAnimation = new Animation<>(0.025f, YetiFrames);
		// YetiAnimation2
		TextureRegion[][] tmp477 = TextureRegion.split(yetiImg2,
				yetiImg2.getWidth() / YETI_FRAME_COL,
				yetiImg2.getHeight() / YETI_FRAME_ROWS);
		YetiFrames2 = new TextureRegion[YETI_FRAME_COL * YETI_FRAME_ROWS];
		int index777 = 0;
		for (int i = 0; i < YETI_FRAME_ROWS; i++) {
			for (int j = 0; j < YETI_FRAME_COL; j++) {
				YetiFrames2[index777++] = tmp477[i][j];
			}
		}
		YetiAnimation2 = new Animation<>(0.025f, YetiFrames2);
		// penguinAnimation2
		TextureRegion[][] tmp4444 = TextureRegion.split(penguin2,
				penguin2.getWidth() / PENGUIN_FRAME_COL,
				penguin2.getHeight() / PENGUIN_FRAME_ROWS);
		PenguinFrames2 = new TextureRegion[PENGUIN_FRAME_COL
				* PENGUIN_FRAME_ROWS];
		int index55555 = 0;
		for (int i = 0; i < PENGUIN_FRAME_ROWS; i++) {
			for (int j = 0; j < PENGUIN_FRAME_COL; j++) {
				PenguinFrames2[index55555++] = tmp4444[i][j];
			}
		}
		penguinAnimation2 = new Animation<>(0.025f, PenguinFrames2);
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);

		// The Stage draws with the same batch and camera as the game.
		stage = new Stage(viewPort, spriteBatch);
		// pause button
		pauseButSkin = new Skin();
		// Each button has its own Skin holding one texture. touchDown grows the button to 1.1
		// times its preferred size, and touchUp restores it.
		pauseButSkin.add("pauseButton", new Texture("pause.png"));
		pauseDrawable = pauseButSkin.getDrawable("pauseButton");
		pauseBut = new Button(pauseDrawable);
		stage.addActor(pauseBut);
		pauseBut.setPosition((scrw - pauseBut.getWidth() - 5), 5);
		pauseBut.addListener(new InputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				pauseBut.setSize(pauseBut.getPrefWidth(),
						pauseBut.getPrefHeight());
				// Pausing puts Santa's position in the preferences without a flush.
				MainMenuScreen.prefs.putFloat("santaX", santa.getX());
				MainMenuScreen.prefs.putFloat("santaY", santa.getY());
				gamePaused = true;
				touchOnPause = false;
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				touchOnPause = true;
				pauseBut.setSize(pauseBut.getPrefWidth() * 1.1f,
						pauseBut.getPrefHeight() * 1.1f);
				return true;
			}
		});

		// menu button
		menuButSkin = new Skin();
		menuButSkin.add("menuButton", new Texture("menu.png"));
		menuDrawable = menuButSkin.getDrawable("menuButton");
		menuBut = new Button(menuDrawable);
		stage.addActor(menuBut);
		menuBut.setPosition(5, 5);
		menuBut.addListener(new InputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				menuBut.setSize(menuBut.getPrefWidth(), menuBut.getPrefHeight());

				MainMenuScreen.backPressed = false;
				MainMenuScreen.prefs.putFloat("santaX", santa.getX());
				MainMenuScreen.prefs.putFloat("santaY", santa.getY());
				gamePaused = true;
				// Going to the menu resets the run, frees this screen's resources and switches
				// screens, all from inside the Stage's own listener.
				resetGame();
				dispose();
				santaRunnimg.setScreen(santaRunnimg.mainMenuScreen);
				System.out.println("SSSSSSSSSSSSSoooofffffffffff");
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				menuBut.setSize(menuBut.getPrefWidth() * 1.1f,
						menuBut.getPrefHeight() * 1.1f);
				return true;
			}
		});
		menuBut.setVisible(false);
		System.out.println("@#$ 22222");
		// Replay button
		replayButSkin = new Skin();
		replayButSkin.add("replayButton", new Texture("full back.png"));
		replayDrawable = replayButSkin.getDrawable("replayButton");
		replayBut = new Button(replayDrawable);
		stage.addActor(replayBut);
		replayBut.setPosition((scrw - replayBut.getWidth() - 5), 5);
		replayBut.addListener(new InputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				replayBut.setSize(replayBut.getPrefWidth(),
						replayBut.getPrefHeight());
				// After a game over, replay resets the run and shows the pause button. When
				// paused, replay resumes and shows the sound button that matches isSoundOn.
				if (santa.isGameOver) {
					pauseBut.setVisible(true);
					replayBut.setVisible(false);
					resetGame();
				}
				if (gamePaused) {
					MainMenuScreen.backPressed = false;
					menuBut.setVisible(false);
					System.out.println("@#$ 111111111");
					replayBut.setVisible(false);
					pauseBut.setVisible(true);
					if (isSoundOn) {
						soundOffBut.setVisible(false);
						soundOnBut.setVisible(true);
					} else {
						soundOnBut.setVisible(false);
						soundOffBut.setVisible(true);
					}
					gamePaused = false;
				}

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				replayBut.setSize(replayBut.getPrefWidth() * 1.1f,
						replayBut.getPrefHeight() * 1.1f);
				return true;
			}
		});
		replayBut.setVisible(false);

		// soundOn button
		soundOnButSkin = new Skin();
		soundOnButSkin.add("soundOnButton", new Texture("sound on.png"));
		soundOnDrawable = soundOnButSkin.getDrawable("soundOnButton");
		soundOnBut = new Button(soundOnDrawable);
		stage.addActor(soundOnBut);
		soundOnBut.setPosition(5, 5);
		// The two sound buttons share one spot and only one is visible. Each flips isSoundOn and
		// swaps to the other, and render then pauses or restarts the music.
		soundOnBut.addListener(new InputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				soundOnBut.setSize(soundOnBut.getPrefWidth(),
						soundOnBut.getPrefHeight());
				MainMenuScreen.backPressed = false;
				touchOnPause = false;
				isSoundOn = false;
				System.out.println("SSSSSSSSSSSSSoooo");
				soundOnBut.setVisible(false);
				soundOffBut.setVisible(true);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				touchOnPause = true;
				soundOnBut.setSize(soundOnBut.getPrefWidth() * 1.1f,
						soundOnBut.getPrefHeight() * 1.1f);
				return true;
			}
		});
		// soundOff button
		soundOffButSkin = new Skin();
		soundOffButSkin.add("soundOffButton", new Texture("sound off.png"));
		soundOffDrawable = soundOffButSkin.getDrawable("soundOffButton");
		soundOffBut = new Button(soundOffDrawable);
		stage.addActor(soundOffBut);
		soundOffBut.setPosition(5, 5);
		soundOffBut.addListener(new InputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				soundOffBut.setSize(soundOffBut.getPrefWidth(),
						soundOffBut.getPrefHeight());
				MainMenuScreen.backPressed = false;
				touchOnPause = false;
				isSoundOn = true;
				System.out.println("SSSSSSSSSSSSSoooofffffffffff");
				soundOffBut.setVisible(false);
				soundOnBut.setVisible(true);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				touchOnPause = true;
				soundOffBut.setSize(soundOffBut.getPrefWidth() * 1.1f,
						soundOffBut.getPrefHeight() * 1.1f);
				return true;
			}
		});

		if (isSoundOn) {
			soundOffBut.setVisible(false);
			soundOnBut.setVisible(true);
		} else {
			soundOnBut.setVisible(false);
			soundOffBut.setVisible(true);
		}

		// Santa starts at (sx, sy), replacing the constructor's (sx, sy + 100).
		santa.setPositionXY(sx, sy);
		Gdx.input.setInputProcessor(stage);
		showWaterDrop = false;

	}

	/**
	 * Stops Santa, writes the run's flags, counters and positions to MainMenuScreen.prefs under
	 * fixed keys, and flushes once at the end.
	 */
	public void saveGameStates() {
		santa.setVelocity(0);
		MainMenuScreen.prefs.putBoolean("colideWithLife", scroller.colideWithLife);
		MainMenuScreen.prefs.putBoolean("scroller.isShowLife", scroller.isShowLife);
		MainMenuScreen.prefs.putBoolean("Issnowmam", Issnowmam);
		MainMenuScreen.prefs.putBoolean("IsYeti", IsYeti);
		MainMenuScreen.prefs.putBoolean("IsStone", IsStone);
		MainMenuScreen.prefs.putBoolean("IsPenguine", IsPenguine);
		MainMenuScreen.prefs.putBoolean("showLightningEffect", showLightningEffect);
		MainMenuScreen.prefs.putBoolean("showDarkBg", showDarkBg);
		MainMenuScreen.prefs.putBoolean("left", left);
		MainMenuScreen.prefs.putBoolean("right", right);
		MainMenuScreen.prefs.putBoolean("collideWithObstacle", collideWithObstacle);
		MainMenuScreen.prefs.putBoolean("showWaterDrop", showWaterDrop);
		MainMenuScreen.prefs.putBoolean("gamePaused", gamePaused);
		MainMenuScreen.prefs.putBoolean("isSoundOn", isSoundOn);

		MainMenuScreen.prefs.putBoolean("giftCol1", giftCol1);
		MainMenuScreen.prefs.putBoolean("giftCol2", giftCol2);
		MainMenuScreen.prefs.putBoolean("giftCol3", giftCol3);
		MainMenuScreen.prefs.putBoolean("bird.goUp", santa.goUp);
		MainMenuScreen.prefs.putBoolean("isdoubleJump", santa.isdoubleJump);
		MainMenuScreen.prefs.putBoolean("isJump", santa.isJump);
		MainMenuScreen.prefs.putBoolean("goDown", santa.goDown);
		MainMenuScreen.prefs.putBoolean("noJump", santa.noJump);
		MainMenuScreen.prefs.putBoolean("die", santa.die);
		MainMenuScreen.prefs.putBoolean("isRotat", santa.isRotat);
		MainMenuScreen.prefs.putBoolean("inAirParashoot", santa.inAirParashoot);
		MainMenuScreen.prefs.putBoolean("inAirPlan", santa.inAirPlan);
		MainMenuScreen.prefs.putBoolean("onScooter", santa.onScooter);
		MainMenuScreen.prefs.putBoolean("walk", santa.walk);
		MainMenuScreen.prefs.putBoolean("isSkat", santa.isSkat);
		MainMenuScreen.prefs.putBoolean("isGameOver", santa.isGameOver);

		MainMenuScreen.prefs.putBoolean("showJumpImg", santa.showJumpImg);
		MainMenuScreen.prefs.putBoolean("giftleft", scroller.giftleft);
		MainMenuScreen.prefs.putBoolean("isShowSnowman", scroller.isShowSnowman);
		MainMenuScreen.prefs.putBoolean("isShowPenguin", scroller.isShowPenguin);
		MainMenuScreen.prefs.putBoolean("isShowYeti", scroller.isShowYeti);
		MainMenuScreen.prefs.putBoolean("resetGift", scroller.resetGift);
		MainMenuScreen.prefs.putFloat("gameStart", santa.gameStart);
		MainMenuScreen.prefs.putFloat("rotation", santa.rotation);
		MainMenuScreen.prefs.putFloat("fanRotation", santa.fanRotation);
		MainMenuScreen.prefs.putFloat("jumpY", santa.jumpY);
		MainMenuScreen.prefs.putFloat("newSpeed", newSpeed);
		MainMenuScreen.prefs.putFloat("santaX", santa.getX());
		MainMenuScreen.prefs.putFloat("santaY", santa.getY());
		MainMenuScreen.prefs.putFloat("stateTime", stateTime);
		MainMenuScreen.prefs.putFloat("count", count);
		MainMenuScreen.prefs.putFloat("_timer", _timer);
		MainMenuScreen.prefs.putFloat("_dist", _dist);
		MainMenuScreen.prefs.putFloat("Velocity", santa.getVelocity());
		MainMenuScreen.prefs.putInteger("scroller.lifeInt", scroller.lifeInt);
		MainMenuScreen.prefs.putInteger("scroller.m", scroller.m);
		MainMenuScreen.prefs.putInteger("scroller.l", scroller.l);
		MainMenuScreen.prefs.putInteger("scroller.k", scroller.k);
		MainMenuScreen.prefs.putInteger("noOfGifts", scroller.noOfGifts);
		MainMenuScreen.prefs.putInteger("life", scroller.life);
		MainMenuScreen.prefs.putInteger("SCROLL_SPEED", ScrollHandler.SCROLL_SPEED);
		MainMenuScreen.prefs.putInteger("PIPE_GAP", ScrollHandler.PIPE_GAP);
		MainMenuScreen.prefs.putInteger("FloorGap", ScrollHandler.FloorGap);
		MainMenuScreen.prefs.putInteger("dist", scroller.dist);
		MainMenuScreen.prefs.putInteger("giftNo", giftNo);
		MainMenuScreen.prefs.putInteger("inAirTime", inAirTime);
		MainMenuScreen.prefs.putInteger("inAirPlanTime", inAirPlanTime);
		MainMenuScreen.prefs.putInteger("k", k);
		MainMenuScreen.prefs.putInteger("t", t);
		MainMenuScreen.prefs.putInteger("e", e);
		MainMenuScreen.prefs.putInteger("dullbg", dullbg);
		MainMenuScreen.prefs.putInteger("score", score);
		// Stores the larger of this screen's high score and the stored one, so saving never lowers
		// it.
		MainMenuScreen.prefs.putInteger("highScore",
				Math.max(highScore, MainMenuScreen.prefs.getInteger("highScore")));
		MainMenuScreen.prefs.putInteger("ee", ee);
		MainMenuScreen.prefs.putInteger("lif", lif);
		MainMenuScreen.prefs.putInteger("kk", kk);
		MainMenuScreen.prefs.putInteger("p", p);
		MainMenuScreen.prefs.putInteger("lx1", lx1);
		MainMenuScreen.prefs.putInteger("lx2", lx2);
		MainMenuScreen.prefs.putInteger("ly1", ly1);
		MainMenuScreen.prefs.putInteger("ly2", ly2);
		MainMenuScreen.prefs.putInteger("black", black);
		MainMenuScreen.prefs.putInteger("counter", counter);
		MainMenuScreen.prefs.putInteger("baln", baln);
		MainMenuScreen.prefs.putInteger("s1", s1);
		MainMenuScreen.prefs.putInteger("s2", s2);
		MainMenuScreen.prefs.putInteger("s3", s3);
		MainMenuScreen.prefs.putInteger("s4", s4);
		MainMenuScreen.prefs.putInteger("s5", s5);
		MainMenuScreen.prefs.putInteger("s6", s6);
		MainMenuScreen.prefs.putInteger("s7", s7);
		MainMenuScreen.prefs.putInteger("s8", s8);
		MainMenuScreen.prefs.flush();
	}

	/**
	 * Static and works on the static santa, so a GameScreen must have been built first or the
	 * calls on santa fail. It applies the stored velocity and position to Santa, and sx and sy
	 * keep that position for the next constructor and show().
	 */
	static void getGameStates() {

		MainMenuScreen.prefs.getBoolean("colideWithLife");
		MainMenuScreen.prefs.getBoolean("scroller.isShowLife");
		MainMenuScreen.prefs.getBoolean("Issnowmam");
		MainMenuScreen.prefs.getBoolean("IsYeti");
		MainMenuScreen.prefs.getBoolean("IsStone");
		MainMenuScreen.prefs.getBoolean("IsPenguine");

		MainMenuScreen.prefs.getBoolean("giftCol1");
		MainMenuScreen.prefs.getBoolean("giftCol2");
		MainMenuScreen.prefs.getBoolean("giftCol3");
		MainMenuScreen.prefs.getBoolean("showLightningEffect");
		MainMenuScreen.prefs.getBoolean("showDarkBg");
		MainMenuScreen.prefs.getBoolean("left");
		MainMenuScreen.prefs.getBoolean("right");
		MainMenuScreen.prefs.getBoolean("collideWithObstacle");
		MainMenuScreen.prefs.getBoolean("showWaterDrop");
		MainMenuScreen.prefs.getBoolean("gamePaused");
		MainMenuScreen.prefs.getBoolean("isSoundOn");

		MainMenuScreen.prefs.getBoolean("bird.goUp");
		MainMenuScreen.prefs.getBoolean("isdoubleJump");
		MainMenuScreen.prefs.getBoolean("isJump");
		MainMenuScreen.prefs.getBoolean("goDown");
		MainMenuScreen.prefs.getBoolean("noJump");
		MainMenuScreen.prefs.getBoolean("die");
		MainMenuScreen.prefs.getBoolean("isRotat");
		MainMenuScreen.prefs.getBoolean("inAirParashoot");
		MainMenuScreen.prefs.getBoolean("inAirPlan");
		MainMenuScreen.prefs.getBoolean("onScooter");
		MainMenuScreen.prefs.getBoolean("walk");
		MainMenuScreen.prefs.getBoolean("isSkat");
		MainMenuScreen.prefs.getBoolean("isGameOver");
		MainMenuScreen.prefs.getBoolean("showJumpImg");
		MainMenuScreen.prefs.getBoolean("giftleft");
		MainMenuScreen.prefs.getBoolean("isShowSnowman");
		MainMenuScreen.prefs.getBoolean("isShowPenguin");
		MainMenuScreen.prefs.getBoolean("isShowYeti");
		MainMenuScreen.prefs.getBoolean("resetGift");
		MainMenuScreen.prefs.getFloat("gameStart");
		santa.setVelocity(MainMenuScreen.prefs.getFloat("Velocity"));
		sx = MainMenuScreen.prefs.getFloat("santaX");
		sy = MainMenuScreen.prefs.getFloat("santaY");
		santa.setPositionXY(sx, sy);
		System.out.println("PPPPPP " + sx + "  y= " + sy);
		MainMenuScreen.prefs.getFloat("stateTime");
		MainMenuScreen.prefs.getFloat("count");
		MainMenuScreen.prefs.getFloat("_timer");
		MainMenuScreen.prefs.getFloat("_dist");
		MainMenuScreen.prefs.getFloat("newSpeed");
		MainMenuScreen.prefs.getFloat("rotation");
		MainMenuScreen.prefs.getFloat("fanRotation");
		MainMenuScreen.prefs.getFloat("jumpY");

		MainMenuScreen.prefs.getInteger("scroller.lifeInt");
		MainMenuScreen.prefs.getInteger("life");
		MainMenuScreen.prefs.getInteger("SCROLL_SPEED");
		MainMenuScreen.prefs.getInteger("PIPE_GAP");
		MainMenuScreen.prefs.getInteger("FloorGap");
		MainMenuScreen.prefs.getInteger("dist");
		MainMenuScreen.prefs.getInteger("scroller.m");
		MainMenuScreen.prefs.getInteger("scroller.l");
		MainMenuScreen.prefs.getInteger("scroller.k");
		MainMenuScreen.prefs.getInteger("noOfGifts");
		MainMenuScreen.prefs.getInteger("giftNo");
		MainMenuScreen.prefs.getInteger("inAirTime");
		MainMenuScreen.prefs.getInteger("inAirPlanTime");
		MainMenuScreen.prefs.getInteger("k");
		MainMenuScreen.prefs.getInteger("t");
		MainMenuScreen.prefs.getInteger("e");
		MainMenuScreen.prefs.getInteger("dullbg");
		MainMenuScreen.prefs.getInteger("score");
		MainMenuScreen.prefs.getInteger("highScore");
		MainMenuScreen.prefs.getInteger("ee");
		MainMenuScreen.prefs.getInteger("lif");
		MainMenuScreen.prefs.getInteger("kk");
		MainMenuScreen.prefs.getInteger("p");
		MainMenuScreen.prefs.getInteger("lx1");
		MainMenuScreen.prefs.getInteger("lx2");
		MainMenuScreen.prefs.getInteger("ly1");
		MainMenuScreen.prefs.getInteger("ly2");
		MainMenuScreen.prefs.getInteger("black");
		MainMenuScreen.prefs.getInteger("counter");
		MainMenuScreen.prefs.getInteger("baln");
		MainMenuScreen.prefs.getInteger("s1");
		MainMenuScreen.prefs.getInteger("s2");
		MainMenuScreen.prefs.getInteger("s3");
		MainMenuScreen.prefs.getInteger("s4");
		MainMenuScreen.prefs.getInteger("s5");
		MainMenuScreen.prefs.getInteger("s6");
		MainMenuScreen.prefs.getInteger("s7");
		MainMenuScreen.prefs.getInteger("s8");

	}

	/**
	 * Loads each asset into its own object, including separate textures from the same file for the
	 * paired sky, mountain, sea and floor layers, so dispose frees each one. The music starts at
	 * once if sound is on and is set to loop.
	 */
	private void loadImages() {
		characterSheet = new Texture(Gdx.files.internal("character.png"));
		bg1 = new Texture(Gdx.files.internal("sky.png"));
		bg2 = new Texture(Gdx.files.internal("sky.png"));
		mountain1 = new Texture(Gdx.files.internal("mountain0.png"));
		mountain2 = new Texture(Gdx.files.internal("mountain0.png"));
		sea1 = new Texture(Gdx.files.internal("sea.png"));
		sea2 = new Texture(Gdx.files.internal("sea.png"));
		iceBar1 = new Texture(Gdx.files.internal("ice floor 700x62 2.png"));
		iceBar2 = new Texture(Gdx.files.internal("ice floor 700x62 2.png"));
		iceBar3 = new Texture(Gdx.files.internal("ice floor 700x62 2.png"));
		layer2 = new Texture(Gdx.files.internal("layer 2.png"));
		snowman = new Texture(Gdx.files.internal("snowman.png"));
		penguin = new Texture(Gdx.files.internal("penguin.png"));
		penguin2 = new Texture(Gdx.files.internal("penguin2.png"));
		yeti = new Texture(Gdx.files.internal("snowman.png"));
		missile = new Texture(Gdx.files.internal("misile.png"));
		yetiImg = new Texture(Gdx.files.internal("yetiImg.png"));
		yetiImg2 = new Texture(Gdx.files.internal("yetiImg2.png"));
		baloonImg = new Texture(Gdx.files.internal("ballon.png"));
		santawithParashoot = new Texture(
				Gdx.files.internal("santawithParashoot.png"));
		plan = new Texture(Gdx.files.internal("plan.png"));
		planwithsanta = new Texture(Gdx.files.internal("plan0.png"));
		planFan = new Texture(Gdx.files.internal("fanStrip.png"));
		scooterWithWhiles = new Texture(Gdx.files.internal("scooter only.png"));
		scooterWithSanta = new Texture(
				Gdx.files.internal("santa sitting on scotter0.png"));
		scooterTyer = new Texture(Gdx.files.internal("scooter tyre.png"));
		shooseImg = new Texture(Gdx.files.internal("shoes.png"));
		skatingSantaImg = new Texture(Gdx.files.internal("skatingSanta.png"));
		skateImg = new Texture(Gdx.files.internal("skate board.png"));
		invisibleImg = new Texture(Gdx.files.internal("invisible.png"));
		waterStripImg = new Texture(Gdx.files.internal("water strip.png"));
		BlackWaterStripImg = new Texture(Gdx.files.internal("5 - Copy.png"));
		ScoreImg = new Texture(Gdx.files.internal("score.png"));
		distanceImg = new Texture(Gdx.files.internal("distance.png"));
		font = new BitmapFont(Gdx.files.internal("Scoretext.fnt"), false);
		charJumpImg = new Texture(
				Gdx.files.internal("character - Copy.png"));
		wave1Img = new Texture(Gdx.files.internal("wave1.png"));
		blastImg = new Texture(Gdx.files.internal("blast.png"));
		waterDropImg = new Texture(Gdx.files.internal("waterDrop.png"));
		halfWaterDropImg = new Texture(
				Gdx.files.internal("halfWaterDrop.png"));
		lightningImg = new Texture(Gdx.files.internal("lightning.png"));
		lifeImg = new Texture(Gdx.files.internal("santa selection button.png"));
		gameOverImg = new Texture(Gdx.files.internal("game over board.png"));
		SnowskatingSantaImg = new Texture(
				Gdx.files.internal("snowOfSkate.png"));
		ScooterMotionImg = new Texture(Gdx.files.internal("scooterMotion.png"));
		PausedImg = new Texture(Gdx.files.internal("game paused.png"));
		// gift[i] comes from i.png for i 0 to 7, BG[0] to BG[5] from testbg/1.png to testbg/6.png,
		// and Snow_2 from snow/0.png to snow/2.png.
		for (int i = 0; i < gift.length; i++) 
			gift[i] = new Texture(Gdx.files.internal(i + ".png"));
		for (int i = 1; i < 7; i++) 
			BG[i - 1] = new Texture(Gdx.files.internal("testbg/" + i + ".png"));
		for (int i = 0; i < 3; i++) 
			Snow_2[i] = new Texture(Gdx.files.internal("snow/" + i + ".png"));
		
		gameoverSound = Gdx.audio.newSound(Gdx.files.internal("GameOVER1.ogg"));
		giftSound = Gdx.audio.newSound(Gdx.files.internal("Coins.ogg"));
		powerSound = Gdx.audio.newSound(Gdx.files.internal("Power.ogg"));
		electricSound = Gdx.audio.newSound(Gdx
				.files.internal("ElectricFinal.ogg"));
		Bgmusic = Gdx.audio.newMusic(Gdx.files.internal("BG hoga.ogg"));

		if(isSoundOn)
			Bgmusic.play();
		Bgmusic.setLooping(true);
	}
	/**
	 * Returns the run to its start: three lives, zero score and distance, newSpeed 0, gates and
	 * latches cleared, and floors, obstacles and pickups laid out again. PIPE_GAP is 1 while they
	 * are placed, so the floors follow one another from x 180 and the obstacles from x 350; render
	 * widens the gap past distance 20.
	 */
	void resetGame() {
		
		scroller.m = 0;
		scroller.l = 0;
		scroller.k = 0;
		scroller.noOfGifts = 0;
		Issnowmam = IsYeti = IsStone = IsPenguine = giftCol1 = giftCol2 = giftCol3 = false;
		newSpeed=0;
		kk=0;
		scroller.life=3;
		santa.setPositionXY(200, 400);
		santa.isGameOver=false;
		ee = lif=0;
		sound = false;
		_dist=0;
		score=0;
		scroller.dist=0;
		ScrollHandler.PIPE_GAP=1;
		floor1.setPositionXY(180, 65);
		floor2.setPositionXY(floor1.getTailX() + ScrollHandler.PIPE_GAP, 65);
		floor3.setPositionXY(floor2.getTailX() + ScrollHandler.PIPE_GAP, 65);
		obstacle1.setPositionXY(350, 65);
		obstacle2.setPositionXY(obstacle1.getTailX() + ScrollHandler.PIPE_GAP, 65);
		obstacle3.setPositionXY(obstacle2.getTailX() + ScrollHandler.PIPE_GAP, 65);
		obstacle4.setPositionXY(obstacle3.getTailX() + ScrollHandler.PIPE_GAP, 65);
		obstacle2.penguinSpeed = 0;
		
		
		// Pickups are chained from x 950 at y 365, each placed POWER_GAP past the tail of the one
		// before.
		baloon.setPositionXY(950, 365);
		scooter.setPositionXY(baloon.getTailX() + ScrollHandler.POWER_GAP, 365);
		airplan.setPositionXY(scooter.getTailX() + ScrollHandler.POWER_GAP, 365);
		shoose.setPositionXY(airplan.getTailX() + ScrollHandler.POWER_GAP, 365);
		skatingSanta.setPositionXY(shoose.getTailX() + ScrollHandler.POWER_GAP, 365);
		
		santa.goUp=santa.isdoubleJump=santa.isJump=santa.goDown=santa.noJump=santa.die=false;
		santa.isRotat=true;
		santa.inAirParashoot=santa.inAirPlan=santa.onScooter=santa.walk=santa.isGameOver=santa.isSkat=false;

		scroller.isShowSnowman=false;
		scroller.isShowPenguin=true;
		scroller.isShowYeti=false;
		giftes[0].position.x = 850f;
		left=false;
		obstacle2.isScrolledLeft=false;
		obstacle4.isScrolledLeftMissile=false;
		showLightningEffect=false;
		showDarkBg =false;
		collideWithObstacle = false;
		scroller.giftleft=false;
		scroller.isShowSnowman=false;
		scroller.isShowYeti=false;
		bg1img.isBgScrolledLeft=false;
		obstacle4.isScrolledLeftMissile=false;
		scroller.layer2.isLayer2ScrolLeft=false;
		scroller.layer3.isLayer3ScrolLeft=false;
		santa.showJumpImg=false;
		right=false;
		santa.setVelocity(0);
		
		dullbg=-150;
		// Restarts the music if sound is on and it has stopped.
		if (isSoundOn && !Bgmusic.isPlaying()) {
			Bgmusic.play();
		}
	}
	/**
	 * Releases the textures, font and audio loaded in loadImages, plus the SpriteBatch, the stage
	 * and the button skins made in show().
	 */
	@Override
	public void dispose() {
		// After this the batch, stage and textures can't be used, so callers switch screens right
		// away.
		spriteBatch.dispose();
		characterSheet.dispose();
		bg1.dispose();
		bg2.dispose();
		mountain1.dispose();
		mountain2.dispose();
		sea1.dispose();
		sea2.dispose();
		iceBar1.dispose();
		iceBar2.dispose();
		iceBar3.dispose();
		layer2.dispose();
		snowman.dispose();
		penguin.dispose();
		penguin2.dispose();
		yeti.dispose();
		missile.dispose();
		yetiImg.dispose();
		yetiImg2.dispose();
		baloonImg.dispose();
		santawithParashoot.dispose();
		plan.dispose();
		planwithsanta.dispose();
		planFan.dispose();
		scooterWithWhiles.dispose();
		scooterWithSanta.dispose();
		scooterTyer.dispose();
		shooseImg.dispose();
		skatingSantaImg.dispose();
		skateImg.dispose();
		invisibleImg.dispose();
		waterStripImg.dispose();
		BlackWaterStripImg.dispose();
		ScoreImg.dispose();
		distanceImg.dispose();
		font.dispose();
		charJumpImg.dispose();
		wave1Img.dispose();
		blastImg.dispose();
		waterDropImg.dispose();
		halfWaterDropImg.dispose();
		lightningImg.dispose();
		lifeImg.dispose();
		for (int i = 0; i < gift.length; i++) {
			gift[i].dispose();
		}
		for (int i = 1; i < 7; i++) {
			BG[i - 1].dispose();
		}
		for (int i = 0; i < 3; i++) {
			Snow_2[i].dispose();
		}
		gameoverSound.dispose();
		giftSound.dispose();
		powerSound.dispose();
		electricSound.dispose();
		Bgmusic.dispose();
		PausedImg.dispose();	
		gameOverImg.dispose();
		SnowskatingSantaImg.dispose();
		ScooterMotionImg.dispose();
		stage.dispose();
		pauseButSkin.dispose();
		menuButSkin.dispose();
		replayButSkin.dispose();
		soundOnButSkin.dispose();
		soundOffButSkin.dispose();
	}
	/**
	 * Strict overlap of two rectangles, each given by its corner and size; edges that only touch
	 * don't count. For a box at x 0 with width 10 and another at x 10, 10 > 10 fails, so there is
	 * no hit.
	 */
	public boolean collides(float x1, float y1, float w1,
			float h1, float x2, float y2, float w2, float h2) {
		return ((w1) + (x1) > (x2))
				&& ((h1) + (y1) > (y2))
				&& ((x2) + (w2) > (x1))
				&& ((y2) + (h2) > (y1));
	}

	/**
	 * The same test as collides under other parameter names, used for the obstacle boxes and bar1.
	 */
	public boolean collideswithObstacle(float bx, float by, float bw, float bh,
			float ox, float oy, float ow, float oh) {
		return (bw + bx > ox && bh + by > oy && ox + ow > bx && oy + oh > by);
	}

	@Override
	public void hide() {
	}

	/**
	 * The application is paused (the window minimised): the run is saved, this screen freed like
	 * the menu button does, and the pause screen shown. Its replay restores Santa's position.
	 */
	@Override
	public void pause() {
		saveGameStates();
		dispose();
		santaRunnimg.setScreen(santaRunnimg.pauseScreen);
	}

	@Override
	public void resume() {
	}
}
