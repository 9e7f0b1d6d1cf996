/*
 * Builds and runs the main menu. show() loads the background and character sheet, sets up an
 * 800×480 stretched camera, and fills a stage with image buttons; most of them have a hidden twin
 * showing the pressed look. render() clears the screen and draws the background, then the stage,
 * and then, once Play is released, a character that slides right and drops before the screen
 * disposes itself and switches to santaRunnimg.gameScreen. Other buttons either dispose the screen
 * and switch to the help, about or high-score screens, or ask actionResolver for the policy page
 * or the exit pop-up. Because dispose() frees everything show() made, show() must run again before
 * this screen renders next.
 */
package com.game.digi10soft.runatnorthpole;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MainMenuScreen implements Screen{
    SantaRunnimg santaRunnimg;
    private SpriteBatch batch;
    private Stage stage;
    private OrthographicCamera camera;
    private StretchViewport viewPort;
    /**
     * World size in world units, matched by the StretchViewport in show(); the camera is centred
     * on half of each, so world (0,0) is the bottom-left corner.
     */
    float scrw=800;
    float scrh=480;
    private Texture BgTexture;
    private Animation<TextureRegion> characterAnimation2;
    private TextureRegion currentCharacterFrame2;
    private Texture characterSheet2;
    private TextureRegion[] charFrames2;
    /**
     * Seconds accumulated in render() on every drawn frame, even before Play, and passed divided
     * by 4 to the character animation.
     */
    private float stateTime;

    //Buttons
    private Button playBut;
    private Skin playButSkin;
    private Drawable playDrawable;

    private Button playBut2;
    private Skin playButSkin2;

    private Button exitBut2;
    private Skin exitButSkin2;

    private Button exitBut;
    private Skin exitButSkin;
    private Drawable exitDrawable;

    private Button helpBut2;
    private Skin helpButSkin2;

    private Button helpBut;
    private Skin helpButSkin;
    private Drawable helpDrawable;

    private Button soundOnBut;
    private Skin soundOnButSkin;
    private Drawable soundOnDrawable;

    private Button soundOffBut;
    private Skin soundOffButSkin;
    private Drawable soundOffDrawable;

    private Button aboutusBut;
    private Skin aboutusButSkin;
    private Drawable aboutusDrawable;

    private Button aboutusBut2;
    private Skin aboutusButSkin2;

    private Button highScrBut;
    private Skin highScrButSkin;
    private Drawable highScrDrawable;

    private Button highScrBut2;
    private Skin highScrButSkin2;

    private Button policyBut;
    private Skin policyButSkin;
    private Drawable policyDrawable;

    /**
     * These statics belong to the class, not to a screen instance, so their values outlive
     * dispose() and later show() calls; prefs is reopened under the name "Santa" by each
     * constructor call.
     */
    static boolean isSoundOn=true;

    public static int level=0;
    public static int level2=0;
    public static Preferences prefs;


    /**
     * The character sheet is cut into a 3-column by 4-row grid, giving 12 animation frames.
     */
    private static final int CHARACTER_FRAME_COLS = 3;
    private static final int CHARACTER_FRAME_ROWS = 4;

    ActionResolver actionResolver;

    /**
     * santaPhase becomes 1 when the Play run finishes; isSantaShow gates that run in render() and
     * is cleared when it ends.
     */
    int santaPhase;
    boolean isSantaShow;
    /**
     * Static flag checked by every render(): while it is true the menu draws nothing, asks for the
     * exit pop-up and clears it again. PauseScreen resets it to false before switching here.
     */
    public static boolean backPressed=false;
    /**
     * Character position in world units, reset in show() and stepped each frame by showSanta().
     */
    float santaX,santaY;

/**
 * Only opens the preferences store; textures, stage and buttons are created later in show(), not
 * here.
 */
public MainMenuScreen(SantaRunnimg santaRunnimg,ActionResolver actionResolver){
        this.actionResolver=actionResolver;
        this.santaRunnimg=santaRunnimg;
        backPressed=false;
        prefs = Gdx.app.getPreferences("Santa");
        }

/**
 * Both textures are released in dispose(), so show() calls this again each time the screen is
 * shown.
 */
private void loadImages(){
        BgTexture=new Texture(Gdx.files.internal("menu2.png"));

        characterSheet2 = new Texture(Gdx.files.internal("character.png"));
        }

@Override
public void render(float delta) {
        GameScreen.isGameScreen=false;
        // The back-pressed branch skips drawing for this frame and resets the flag, so each press
        // requests the pop-up once.
        if(!backPressed) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stateTime += Gdx.graphics.getDeltaTime();
        batch.begin();
        // The background is drawn at its own pixel size from the world origin; it is not stretched
        // to fill the 800×480 world.
        batch.draw(BgTexture,0,0);
        batch.end();
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
        // showSanta() runs after stage.draw(), so the character is drawn on top of the buttons.
        if(isSantaShow)
        showSanta();
        }
        else {
        actionResolver.showExitPopUp();
        backPressed=false;
        }
        }
/**
 * Moves the character 6 units right per frame and, once x is past 500, also 3 units down; when y
 * falls below 200 it leaves the menu. Starting at y = 370, the drop takes 57 frames (370 − 57×3 =
 * 199) before the switch.
 */
private void showSanta(){
        System.out.println("eeeeeeeeee"+" "+santaY+" "+isSantaShow+" "+santaPhase);
        // The x test reads the value from before this frame's step, so the first drop comes on the
        // frame after x exceeds 500.
        if(santaX>500)
        santaY-=3;
        santaX+=6;
        // Leaving the menu: dispose() frees this screen's batch and textures, and the game-paused
        // flag is cleared before santaRunnimg.gameScreen takes over. The drawing block below no
        // longer runs, because y is now under 200.
        if(santaY<200&&isSantaShow) {
        System.out.println("YYYYYYY"+" "+santaY);
        santaPhase=1;
        isSantaShow=false;
        backPressed=false;
        dispose();
        GameScreen.gamePaused=false;
        santaRunnimg.setScreen(santaRunnimg.gameScreen);
        }
        // Drawn only while y is above 200. The frame is drawn at full region size with its origin
        // at the centre, scale 1 and no rotation, so the origin has no visible effect.
        if(santaY>200)
        {
        batch.begin();
        // Looping key frame, so the 12 frames keep cycling for as long as the character moves.
        currentCharacterFrame2 = characterAnimation2.getKeyFrame(stateTime/4, true);
        batch.draw(currentCharacterFrame2,santaX,santaY,currentCharacterFrame2.getRegionWidth() / 2f,currentCharacterFrame2.getRegionHeight() / 2f,
        currentCharacterFrame2.getRegionWidth(),currentCharacterFrame2.getRegionHeight(),1, 1,0);
        batch.end();
        }
        }
@Override
public void show() {
        GameScreen.isGameScreen=false;
        loadImages();
        camera=new OrthographicCamera();
        // The stage and camera share this 800×480 stretched viewport, so button positions and
        // touch coordinates use the same world units as the background.
        viewPort=new StretchViewport(800,480,camera);
        camera.viewportHeight=scrh;
        camera.viewportWidth=scrw;
        // Centring the camera at (400, 240) puts world (0, 0) at the bottom-left corner of the
        // view.
        camera.position.set(camera.viewportWidth*0.5f,camera.viewportHeight*0.5f,0f);
        camera.update();
        batch=new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);
        // The stage is given this batch instead of making its own, which is why dispose() releases
        // the batch in a separate call.
        stage=new Stage(viewPort,batch);

        // Each menu item is a pair: a normal Button and a pressed-image twin at the same spot. The
        // twin is added later, so it draws on top, and it stays hidden until the normal button is
        // touched.
        playButSkin=new Skin();

        playButSkin.add("playButton",new Texture("play.png"));
        playDrawable=playButSkin.getDrawable("playButton");
        playBut=new Button(playDrawable);
        stage.addActor(playBut);
        // x = 400 − width/2 − 10 centres the button in the 800-wide world, moved 10 units left.
        // Every menu button uses playBut's width for its x, so the column lines up.
        playBut.setPosition(400-playBut.getWidth()/2-10,330);

        // touchDown returns true, so this listener also gets the matching touchUp even while the
        // visible twin covers the button. touchDown shows the pressed twin; touchUp hides it and
        // starts the character run in render().
        playBut.addListener(new InputListener() {
@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        playBut.setSize(playBut.getPrefWidth(),playBut.getPrefHeight());

        isSantaShow=true;
        playBut2.setVisible(false);


        }
@Override
public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        playBut2.setVisible(true);
        return true;
        }
        });
        // Santa starts at the play button's x, above it at y = 370, and waits for Play.
        santaX=400-playBut.getWidth()/2-10;
        santaY=370;
        // The run starts only when Play is released, so it is reset to false each time the screen
        // is shown.
        isSantaShow=false;

        playButSkin2=new Skin();
        playButSkin2.add("playButton",new Texture("play on tap.png"));
        playDrawable=playButSkin2.getDrawable("playButton");
        playBut2=new Button(playDrawable);
        stage.addActor(playBut2);
        playBut2.setVisible(false);
        playBut2.setPosition(400-playBut.getWidth()/2-10,330);
        playBut2.addListener(new InputListener() {
@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

        }
@Override
public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        return true;
        }
        });

        policyButSkin=new Skin();
        policyButSkin.add("policyButton",new Texture("PrivacyPolicy0.png"));
        policyDrawable=policyButSkin.getDrawable("policyButton");
        policyBut=new Button(policyDrawable);
        stage.addActor(policyBut);
        // Policy sits in the bottom-left corner. Unlike the menu column it has no twin: it grows
        // to 110% on press, returns to its preferred size on release and then asks actionResolver
        // for the policy page.
        policyBut.setPosition(10,10);
        System.out.println("Policy 44");
        policyBut.addListener(new InputListener() {
@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        policyBut.setSize(policyBut.getPrefWidth(),policyBut.getPrefHeight());
        actionResolver.policyPage();
        }
@Override
public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        policyBut.setSize(policyBut.getPrefWidth()*1.1f,policyBut.getPrefHeight()*1.1f);
        return true;
        }
        });

        helpButSkin=new Skin();
        helpButSkin.add("helpButton",new Texture("help.png"));
        helpDrawable=helpButSkin.getDrawable("helpButton");
        helpBut=new Button(helpDrawable);
        stage.addActor(helpBut);
        helpBut.setPosition(400-playBut.getWidth()/2-10,215);
        // On release, this screen is disposed before the switch to santaRunnimg.help, so show()
        // must rebuild everything if the menu comes back.
        helpBut.addListener(new InputListener() {
@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        helpBut.setSize(helpBut.getPrefWidth(),helpBut.getPrefHeight());
        backPressed=false;
        dispose();
        santaRunnimg.setScreen(santaRunnimg.help);
        helpBut2.setVisible(false);
        }
@Override
public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        helpBut2.setVisible(true);
        return true;
        }
        });

        helpButSkin2=new Skin();
        helpButSkin2.add("helpButton",new Texture("help on tap.png"));
        helpDrawable=helpButSkin2.getDrawable("helpButton");
        helpBut2=new Button(helpDrawable);
        stage.addActor(helpBut2);
        helpBut2.setPosition(400-playBut.getWidth()/2-10,215);
        // helpBut2 repeats helpBut's release action, so a release on either actor opens the help
        // screen.
        helpBut2.addListener(new InputListener() {
@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        helpBut2.setSize(helpBut2.getPrefWidth(),helpBut2.getPrefHeight());
        backPressed=false;
        dispose();
        santaRunnimg.setScreen(santaRunnimg.help);
        helpBut2.setVisible(false);
        }
@Override
public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        helpBut2.setVisible(true);
        return true;
        }
        });
        helpBut2.setVisible(false);

        aboutusButSkin=new Skin();
        aboutusButSkin.add("aboutusButton",new Texture("about us.png"));
        aboutusDrawable=aboutusButSkin.getDrawable("aboutusButton");
        aboutusBut=new Button(aboutusDrawable);
        stage.addActor(aboutusBut);
        aboutusBut.setPosition(400-playBut.getWidth()/2-10,270);

        // Same press and release pattern; release disposes the screen and switches to
        // santaRunnimg.aboutUs.
        aboutusBut.addListener(new InputListener() {
@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        aboutusBut.setSize(aboutusBut.getPrefWidth(),aboutusBut.getPrefHeight());
        backPressed=false;
        dispose();
        santaRunnimg.setScreen(santaRunnimg.aboutUs);
        aboutusBut2.setVisible(false);
        }
@Override
public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        aboutusBut2.setVisible(true);
        return true;
        }
        });

        aboutusButSkin2=new Skin();
        aboutusButSkin2.add("aboutusButton",new Texture("about us on tap.png"));
        aboutusDrawable=aboutusButSkin2.getDrawable("aboutusButton");
        aboutusBut2=new Button(aboutusDrawable);
        stage.addActor(aboutusBut2);
        aboutusBut2.setPosition(400-playBut.getWidth()/2-10,270);

        // aboutusBut2 repeats the switch to the about screen, like the help twin.
        aboutusBut2.addListener(new InputListener() {
@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        backPressed=false;
        dispose();
        santaRunnimg.setScreen(santaRunnimg.aboutUs);
        aboutusBut2.setVisible(false);
        }
@Override
public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        aboutusBut2.setVisible(true);
        return true;
        }
        });
        aboutusBut2.setVisible(false);

        highScrButSkin=new Skin();
        highScrButSkin.add("highScrButton",new Texture("high score.png"));
        highScrDrawable=highScrButSkin.getDrawable("highScrButton");
        highScrBut=new Button(highScrDrawable);
        stage.addActor(highScrBut);
        highScrBut.setPosition(400-playBut.getWidth()/2-10,155);

        // Same pattern; release disposes the screen and switches to santaRunnimg.highScore.
        highScrBut.addListener(new InputListener() {
@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        backPressed=false;
        dispose();
        santaRunnimg.setScreen(santaRunnimg.highScore);
        highScrBut2.setVisible(false);
        }
@Override
public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        highScrBut2.setVisible(true);
        return true;
        }
        });

        highScrButSkin2=new Skin();
        highScrButSkin2.add("highScrButton",new Texture("high score on tap.png"));
        highScrDrawable=highScrButSkin2.getDrawable("highScrButton");
        highScrBut2=new Button(highScrDrawable);
        stage.addActor(highScrBut2);
        highScrBut2.setVisible(false);
        highScrBut2.setPosition(400-playBut.getWidth()/2-10,150);
        highScrBut2.addListener(new InputListener() {
@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        }
@Override
public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
        }
        });


        exitButSkin=new Skin();
        exitButSkin.add("exitButton",new Texture("exit.png"));
        exitDrawable=exitButSkin.getDrawable("exitButton");
        exitBut=new Button(exitDrawable);
        stage.addActor(exitBut);
        exitBut.setPosition(400-playBut.getWidth()/2-10,87);

        // Exit does not leave this screen; it requests the same exit pop-up as the back-pressed
        // path in render(), and the menu stays alive.
        exitBut.addListener(new InputListener() {
@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        exitBut.setSize(exitBut.getPrefWidth(),exitBut.getPrefHeight());
        backPressed=false;
        actionResolver.showExitPopUp();
        exitBut2.setVisible(false);
        }
@Override
public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        exitBut2.setVisible(true);
        return true;
        }
        });
        exitButSkin2=new Skin();
        exitButSkin2.add("exitButton",new Texture("exit on tap.png"));
        exitDrawable=exitButSkin2.getDrawable("exitButton");
        exitBut2=new Button(exitDrawable);
        stage.addActor(exitBut2);
        exitBut2.setVisible(false);
        exitBut2.setPosition(400-playBut.getWidth()/2-10,87);
        exitBut2.addListener(new InputListener() {
@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

        }
@Override
public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
        }
        });
        // split() cuts the sheet into equal cells of width/3 by height/4, using integer division,
        // so leftover pixels on the right or bottom edge are left out.
        TextureRegion[][] temp2 = TextureRegion.split(characterSheet2,
        characterSheet2.getWidth() / CHARACTER_FRAME_COLS,characterSheet2.getHeight() / CHARACTER_FRAME_ROWS);
        charFrames2 = new TextureRegion[CHARACTER_FRAME_COLS * CHARACTER_FRAME_ROWS];
        int index2 = 0;

        // Frames are flattened row by row, left to right: the frame at row i, column j lands at
        // index i×3 + j, so the 12 frames play in reading order.
        for (int i = 0; i < CHARACTER_FRAME_ROWS; i++) {
        for (int j = 0; j < CHARACTER_FRAME_COLS; j++) {
        charFrames2[index2++] = temp2[i][j];
        }
        }
        // Each frame lasts 0.025 in animation time. render() passes stateTime/4, so each frame
        // shows for 0.1 s of real time, a 1.2 s cycle.
        characterAnimation2 = new Animation<>(0.025f, charFrames2);

        // Routes touches to the stage, set after all the actors exist; without it, no button
        // listener fires.
        Gdx.input.setInputProcessor(stage);

        }
@Override
public void resize(int width, int height) {

        }
@Override
public void pause() {

        }
@Override
public void resume() {

        }
/**
 * Empty: resources are released only by the explicit dispose() calls in the listeners and in
 * showSanta(), not when the screen is hidden.
 */
@Override
public void hide() {

        }
@Override
public void dispose() {
        batch.dispose();
        stage.dispose();
        exitButSkin.dispose();
        helpButSkin.dispose();
        aboutusButSkin.dispose();
        BgTexture.dispose();
        playButSkin.dispose();
        playButSkin2.dispose();
        exitButSkin2.dispose();
        helpButSkin2.dispose();
        aboutusButSkin2.dispose();
        highScrButSkin.dispose();
        highScrButSkin2.dispose();
        policyButSkin.dispose();
        characterSheet2.dispose();
        }
        }
