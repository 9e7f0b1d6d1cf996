/*
 * Entry game object: keeps the ActionResolver given to the constructor, and create() builds every
 * screen once with a reference back to this game (the menu and game screens also get the
 * resolver), then opens on the logo screen.
 */
package com.game.digi10soft.runatnorthpole;

import com.badlogic.gdx.Game;

public class SantaRunnimg extends Game {

    Splash splashScreen;
    MainMenuScreen mainMenuScreen;
    GameScreen gameScreen;
    public PauseScreen pauseScreen;
    AboutUs aboutUs;
    HighScore highScore;
    Help help;
    Logo logoScreen;
    private ActionResolver actionResolver;

    public SantaRunnimg(ActionResolver actionResolver) {

        this.actionResolver = actionResolver;
    }

    @Override
    public void create() {
        logoScreen = new Logo(this);
        splashScreen = new Splash(this);
        mainMenuScreen = new MainMenuScreen(this, actionResolver);
        gameScreen = new GameScreen(this, actionResolver);
        pauseScreen = new PauseScreen(this);
        aboutUs = new AboutUs(this);
        highScore = new HighScore(this);
        help = new Help(this);
        setScreen(logoScreen);
    }
}
