/*
 * Runs the whole game through GameTestBase helpers to check how it moves between screens. It
 * checks the timed logo, splash and menu sequence and the menu buttons for help, about-us and high
 * score, each closed by a tap or by back. It also checks that the high-score screen draws the
 * stored best score.
 */
package com.game.digi10soft.runatnorthpole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import org.junit.Test;

public class StartTest extends GameTestBase {

    @Test
    public void createdGameRunsTheGameScreen() throws Exception {
        run();
        seconds(3);
        assertSame(game.gameScreen, game.getScreen());
        // A positive dist on the scroller shows that play has actually moved forward.
        assertTrue(scroller().dist > 0);
    }

    @Test
    public void logoGivesWayToSplashThenMenu() {
        assertSame(game.logoScreen, game.getScreen());
        // Each pair of waits, 1.9 then 0.2 seconds, checks that the screen changes somewhere
        // between 1.9 and 2.1 seconds.
        seconds(1.9f);
        assertSame(game.logoScreen, game.getScreen());
        seconds(0.2f);
        assertSame(game.splashScreen, game.getScreen());
        seconds(1.9f);
        assertSame(game.splashScreen, game.getScreen());
        seconds(0.2f);
        assertSame(game.mainMenuScreen, game.getScreen());
    }

    @Test
    public void helpAboutUsAndHighScoreOpenFromTheMenuAndReturnOnTapOrBack() {
        menu();
        // The managed texture count is taken on the menu, and every return to the menu must bring
        // it back to this value.
        int textures = Texture.getNumManagedTextures();
        Screen[] screens = {game.help, game.aboutUs, game.highScore};
        // These are the y values of the three buttons at x = 390, matched by index to the screens
        // above.
        float[] buttonY = {240, 295, 180};
        for (int i = 0; i < screens.length; i++) {
            press(390, buttonY[i]);
            frames(1);
            assertSame(screens[i], game.getScreen());
            press(600, 300);
            frames(1);
            assertSame(game.mainMenuScreen, game.getScreen());
            // The menu left before freed all it had built.
            assertEquals(textures, Texture.getNumManagedTextures());
            press(390, buttonY[i]);
            // Setting the static backPressed while a sub-screen is open must return to the menu
            // and clear the flag.
            MainMenuScreen.backPressed = true;
            frames(1);
            assertSame(game.mainMenuScreen, game.getScreen());
            assertFalse(MainMenuScreen.backPressed);
            frames(1);
        }
        // Going back from a sub-screen must never bring up the exit pop-up.
        verify(resolver, never()).showExitPopUp();
    }

    @Test
    public void highScoreShowsTheStoredBest() throws Exception {
        // The score is stored before menu() so that the high-score screen shows 1234.
        MainMenuScreen.prefs.putInteger("highScore", 1234);
        menu();
        press(390, 180);
        // The font is replaced with a spy so the test can verify that it draws "1234".
        BitmapFont font = spy((BitmapFont) get(game.highScore, "font"));
        set(game.highScore, "font", font);
        frames(1);
        verify(font).draw(any(Batch.class), eq("1234"), anyFloat(), anyFloat());
    }
}
