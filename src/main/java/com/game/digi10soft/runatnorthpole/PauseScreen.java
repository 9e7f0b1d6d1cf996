/*
 * Shows a full-screen paused image with two buttons: one returns to the main menu and the other
 * goes back to the game screen. The camera and 800×480 viewport are built once in the constructor.
 * show() creates the batch, image, stage and buttons each time the screen appears. Each button
 * calls dispose() to free those before switching screens.
 */
package com.game.digi10soft.runatnorthpole;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class PauseScreen implements Screen{
    SantaRunnimg santaRunnimg;

    private OrthographicCamera camera;
    private StretchViewport viewPort;
    float scrw=800;
    float scrh=480;

    int level;

    private SpriteBatch spriteBatch;
    private Texture PausedImg;
    private Stage stage;

    private Button replayBut;
    private Skin replayButSkin;
    private Drawable replayDrawable;

    private Button menuBut;
    private Skin menuButSkin;
    private Drawable menuDrawable;

    /**
     * Only the camera and viewport live across visits; everything that dispose() frees is
     * recreated in show().
     */
    public PauseScreen(SantaRunnimg santaRunnimg){
        this.santaRunnimg=santaRunnimg;
        camera=new OrthographicCamera();
        viewPort=new StretchViewport(800,480,camera);
        camera.viewportHeight=scrh;
        camera.viewportWidth=scrw;
        camera.position.set(camera.viewportWidth*0.5f,camera.viewportHeight*0.5f,0f);
        camera.update();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        spriteBatch.begin();
        spriteBatch.draw(PausedImg,0,0);
        spriteBatch.end();
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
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

    @Override
    public void show() {
        // Clears the game-screen flag each time this screen is shown, as MainMenuScreen does.
        GameScreen.isGameScreen=false;

        spriteBatch=new SpriteBatch();
        spriteBatch.setProjectionMatrix(camera.combined);
        PausedImg=new Texture(Gdx.files.internal("game paused.png"));

        stage=new Stage(viewPort,spriteBatch);


        menuButSkin=new Skin();
        menuButSkin.add("menuButton",new Texture("menu.png"));
        menuDrawable=menuButSkin.getDrawable("menuButton");
        menuBut=new Button(menuDrawable);
        stage.addActor(menuBut);
        // The two buttons sit on either side of x = 400, one button width apart: menu's left edge
        // is at 400 + w/2 and replay's at 400 − 3w/2. If both are 100 wide, replay spans 250–350
        // and menu spans 450–550.
        menuBut.setPosition(400-menuBut.getWidth()/2+menuBut.getWidth(),80);
        // Press grows the button to 110%. Release restores its size and clears
        // MainMenuScreen.backPressed, so the menu draws instead of raising the exit pop-up. It
        // then disposes this screen and switches to santaRunnimg.mainMenuScreen.
        menuBut.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                menuBut.setSize(menuBut.getPrefWidth(),menuBut.getPrefHeight());
                MainMenuScreen.backPressed=false;
                dispose();
                santaRunnimg.setScreen(santaRunnimg.mainMenuScreen);
                System.out.println("SSSSSSSSSSSSSoooofffffffffff");
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                menuBut.setSize(menuBut.getPrefWidth()*1.1f,menuBut.getPrefHeight()*1.1f);
                return true;
            }
        });


        replayButSkin=new Skin();
        replayButSkin.add("replayButton",new Texture("full back.png"));
        replayDrawable=replayButSkin.getDrawable("replayButton");
        replayBut=new Button(replayDrawable);
        stage.addActor(replayBut);
        replayBut.setPosition(400-replayBut.getWidth()/2-replayBut.getWidth(),80);
        replayBut.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                replayBut.setSize(replayBut.getPrefWidth(),replayBut.getPrefHeight());

                // Disposes before switching, so show() must run again the next time this screen
                // appears. GameScreen.getGameStates() is called before setScreen, so it runs ahead
                // of the game screen's show().
                dispose();
                MainMenuScreen.backPressed=false;
                GameScreen.getGameStates();
                santaRunnimg.setScreen(santaRunnimg.gameScreen);

            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                replayBut.setSize(replayBut.getPrefWidth()*1.1f,replayBut.getPrefHeight()*1.1f);
                return true;
            }
        });
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        this.spriteBatch.dispose();
        this.PausedImg.dispose();
        this.stage.dispose();
        this.menuButSkin.dispose();
        this.replayButSkin.dispose();
        System.out.println("DIDPODEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEE");
    }
}
