/*
 * Runs a timed hand-off at launch. show() builds the batch and texture and zeroes the timer. Each
 * render() draws the logo over the 800x480 world and adds the frame time. The first frame past 2
 * seconds frees both and switches to the splash screen, so render() depends on show() having run
 * first.
 */
package com.game.digi10soft.runatnorthpole;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * First screen: shows the logo for 2 seconds, then the splash screen. Its resources are built in
 * show() and freed by dispose() before the switch.
 */
public class Logo implements Screen{
    SantaRunnimg santaRunnimg;

    private OrthographicCamera camera;
    float scrw=800;
    float scrh=480;

    private SpriteBatch spriteBatch;
    private Texture logoImg;
    /**
     * Seconds summed from render's delta; only show() resets it, so a second showing also waits
     * the full 2 seconds.
     */
    private float time;

    public Logo(SantaRunnimg santaRunnimg){
        this.santaRunnimg=santaRunnimg;
        camera=new OrthographicCamera();
        camera.viewportHeight=scrh;
        camera.viewportWidth=scrw;
        camera.position.set(camera.viewportWidth*0.5f,camera.viewportHeight*0.5f,0f);
        camera.update();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        spriteBatch.begin();
        spriteBatch.draw(logoImg,0,0,scrw,scrh);
        spriteBatch.end();
        // Added after drawing, so the frame that crosses 2 seconds is still shown; with 1/60 s
        // frames that takes about 120 frames.
        time+=delta;
        if(time>2){
            // Freed here because this hide() frees nothing; this instance must not render again
            // until show() rebuilds its resources.
            dispose();
            santaRunnimg.setScreen(santaRunnimg.splashScreen);
        }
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
        time=0;
        spriteBatch=new SpriteBatch();
        spriteBatch.setProjectionMatrix(camera.combined);
        logoImg=new Texture(Gdx.files.internal("logo.png"));
    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        spriteBatch.dispose();
        logoImg.dispose();
    }
}
