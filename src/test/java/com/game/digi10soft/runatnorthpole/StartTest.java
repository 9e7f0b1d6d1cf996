package com.game.digi10soft.runatnorthpole;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameTestBase {

    @Test
    public void createdGameRunsTheGameScreen() throws Exception {
        run();
        seconds(3);
        assertSame(game.gameScreen, game.getScreen());
        assertTrue(scroller().dist > 0);
    }

    @Test
    public void logoGivesWayToSplashThenMenu() {
        assertSame(game.logoScreen, game.getScreen());
        seconds(1.9f);
        assertSame(game.logoScreen, game.getScreen());
        seconds(0.2f);
        assertSame(game.splashScreen, game.getScreen());
        seconds(1.9f);
        assertSame(game.splashScreen, game.getScreen());
        seconds(0.2f);
        assertSame(game.mainMenuScreen, game.getScreen());
    }
}
