/*
 * Shows the about image until a tap or the shared back flag returns the player to the main menu.
 * The constructor sets up the camera once; show() creates the batch and texture and installs the
 * tap listener, and backToMenu() clears the flag, frees both and switches screens, so each later
 * show() must build them again.
 */
package com.game.digi10soft.runatnorthpole;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * About us screen: one full-screen image. A tap or Back returns to the main menu. Its resources
 * are built in show() and freed by dispose() before the switch.
 */
public class AboutUs implements Screen{
    SantaRunnimg santaRunnimg;

    private OrthographicCamera camera;
    float scrw=800;
    float scrh=480;

    private SpriteBatch spriteBatch;
    private Texture aboutUsImg;

    public AboutUs(SantaRunnimg santaRunnimg){
        this.santaRunnimg=santaRunnimg;
        camera=new OrthographicCamera();
        camera.viewportHeight=scrh;
        camera.viewportWidth=scrw;
        // Centering at (400, 240) puts the world origin at the bottom-left, so an 800x480 draw at
        // (0, 0) fills the view.
        camera.position.set(camera.viewportWidth*0.5f,camera.viewportHeight*0.5f,0f);
        camera.update();
    }

    @Override
    public void render(float delta) {
        // The return matters: backToMenu has disposed the batch, so drawing after it would use
        // freed resources.
        if(MainMenuScreen.backPressed){
            backToMenu();
            return;
        }
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        spriteBatch.begin();
        spriteBatch.draw(aboutUsImg,0,0,scrw,scrh);
        spriteBatch.end();
    }

    private void backToMenu(){
        // Cleared first, so the static flag does not stay set for the next screen.
        MainMenuScreen.backPressed=false;
        dispose();
        santaRunnimg.setScreen(santaRunnimg.mainMenuScreen);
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
        spriteBatch=new SpriteBatch();
        spriteBatch.setProjectionMatrix(camera.combined);
        aboutUsImg=new Texture(Gdx.files.internal("about us screen.png"));
        // Set on every show, because the menu left its own stage as the input processor.
        Gdx.input.setInputProcessor(new InputAdapter(){
            @Override
            public boolean touchUp(int screenX, int screenY, int pointer, int button) {
                // Returning true marks the release as handled.
                backToMenu();
                return true;
            }
        });
    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        spriteBatch.dispose();
        aboutUsImg.dispose();
    }
}
