/*
 * Second timed hand-off. show() zeroes the timer and loads the batch and image, and render() draws
 * them across the 800x480 view while summing frame time. Once the sum exceeds 2 seconds it frees
 * them and switches to the main menu, so the menu's own show() runs next.
 */
package com.game.digi10soft.runatnorthpole;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Second screen: shows the splash image for 2 seconds, then the main menu. Its resources are built
 * in show() and freed by dispose() before the switch.
 */
public class Splash implements Screen{
    SantaRunnimg santaRunnimg;

    private OrthographicCamera camera;
    float scrw=800;
    float scrh=480;

    private SpriteBatch spriteBatch;
    private Texture splashImg;
    private float time;

    public Splash(SantaRunnimg santaRunnimg){
        this.santaRunnimg=santaRunnimg;
        camera=new OrthographicCamera();
        camera.viewportHeight=scrh;
        camera.viewportWidth=scrw;
        // Centring the camera on half the world size puts (0,0) at the bottom-left, so drawing at
        // 0,0 with size 800x480 fills the view.
        camera.position.set(camera.viewportWidth*0.5f,camera.viewportHeight*0.5f,0f);
        camera.update();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        spriteBatch.begin();
        spriteBatch.draw(splashImg,0,0,scrw,scrh);
        spriteBatch.end();
        time+=delta;
        // The test is strictly greater than 2, so a sum of exactly 2 still shows one more frame.
        if(time>2){
            // Disposed before the switch, since setScreen calls hide() and this hide() frees
            // nothing.
            dispose();
            santaRunnimg.setScreen(santaRunnimg.mainMenuScreen);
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
        splashImg=new Texture(Gdx.files.internal("splash.png"));
    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        spriteBatch.dispose();
        splashImg.dispose();
    }
}
