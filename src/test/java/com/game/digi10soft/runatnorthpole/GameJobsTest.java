/*
 * Drives the whole game frame by frame through the headless setup of GameTestBase. It covers menu
 * taps, jumps, falls and lives, gifts, powers, obstacles, the dark phase, pausing, sound, game
 * over with its ad calls, minimising, exit and the policy link. Most tests open the game screen
 * and let one frame run. They then place Santa and one scrolling item by hand, so the next frame
 * sees exactly one contact. Private fields are read and written by reflection, and the mocked
 * resolver and music record the calls that the tests verify.
 */
package com.game.digi10soft.runatnorthpole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import org.junit.Test;

public class GameJobsTest extends GameTestBase {

    @Test
    public void playRunsSantaAcrossTheMenuIntoTheGame() {
        // Play does not switch at once: one second after the press the menu is still current, and
        // by two seconds the game screen is, so the hand-over falls in between.
        menu();
        press(390, 355);
        frames(60);
        assertSame(game.mainMenuScreen, game.getScreen());
        frames(60);
        assertSame(game.gameScreen, game.getScreen());
    }

    @Test
    public void santaLandsOnABarJumpsAndDoubleJumpsWithASpin() throws Exception {
        run();
        // Gives Santa 1.5 s to fall onto the first bar, where he must rest at x 180, y 120.
        seconds(1.5f);
        Santa s = santa();
        assertTrue(s.isJump);
        assertEquals(180, s.getX(), 0);
        assertEquals(120, s.getY(), 0);
        // tap() holds the polled touch for a single frame, so each call is exactly one jump
        // request.
        tap();
        assertTrue(s.goUp);
        frames(10);
        assertTrue(s.getY() > 150);
        // A second tap while Santa is still rising turns the jump into a double jump.
        tap();
        assertTrue(s.isdoubleJump);
        frames(40);
        assertTrue(s.isRotat && s.rotation > 0);
        seconds(2);
        assertTrue(s.isJump);
        // By now the distance clock has moved on by at least 3.
        assertTrue(scroller().dist >= 3);
    }

    @Test
    public void fallsCostLivesAndTheLastEndsTheRunKeepingTheBestScore() throws Exception {
        GameScreen gs = run();
        frames(1);
        ScrollHandler sc = scroller();
        Santa s = santa();
        // Puts Santa far below the screen, so the next frame counts a fall.
        s.setPositionXY(180, -300);
        frames(1);
        // Santa starts with three lives and loses one; he respawns at x 200 and y about 400, with
        // 5 of slack for the frame's movement.
        assertEquals(2, sc.life);
        assertEquals(200, s.getX(), 0);
        assertEquals(400, s.getY(), 5);

        // A stored best of 100 against a run score of 120, so the last fall must write 120.
        MainMenuScreen.prefs.putInteger("highScore", 100);
        sc.life = 1;
        set(gs, "score", 120);
        s.setPositionXY(180, -300);
        frames(1);
        assertTrue(s.isGameOver);
        assertEquals(120, MainMenuScreen.prefs.getInteger("highScore"));

        // After the reset, a lower score of 50 must leave the stored 120 untouched.
        gs.resetGame();
        sc.life = 1;
        set(gs, "score", 50);
        s.setPositionXY(180, -300);
        frames(1);
        assertTrue(s.isGameOver);
        assertEquals(120, MainMenuScreen.prefs.getInteger("highScore"));
    }

    @Test
    public void aGiftScoresFiftyOncePerPass() throws Exception {
        GameScreen gs = run();
        frames(1);
        scroller().dist = 11;
        frames(1);
        Santa s = santa();
        // Two passes with the same gift: the score is 50 after each, and each touch moves the gift
        // up to y 900. Touching gift 0 again after it is put back adds nothing.
        for (int pass = 0; pass < 2; pass++) {
            gs.giftes[0].setPositionXY(180, 300);
            s.setPositionXY(180, 300);
            frames(1);
            assertEquals(50, get(gs, "score"));
            assertEquals(900, gs.giftes[0].getY(), 0);
        }
    }

    @Test
    public void eachPowerScoresAndSetsItsModeAndSpeed() throws Exception {
        GameScreen gs = run();
        frames(1);
        ScrollHandler sc = scroller();
        Santa s = santa();
        sc.dist = 301;
        Power[] powers = {gs.baloon, gs.airplan, gs.scooter, gs.invisiblePow, gs.shoose, gs.skatingSanta};
        float[] speeds = {-200, -390, -300, -200, -200, -262};
        // The spy replaces the screen's batch, so each draw of the score image records the batch
        // colour's alpha at that moment.
        SpriteBatch batch = spy((SpriteBatch) get(gs, "spriteBatch"));
        set(gs, "spriteBatch", batch);
        float[] hudAlpha = new float[1];
        doAnswer(d -> hudAlpha[0] = batch.getColor().a).when(batch)
                .draw(eq((Texture) get(gs, "ScoreImg")), anyFloat(), anyFloat(), anyFloat(), anyFloat());
        for (int i = 0; i < powers.length; i++) {
            // All six powers are parked at x 5000, so only power i can touch Santa in this round.
            for (Power p : powers)
                p.setPositionXY(5000, 365);
            powers[i].setPositionXY(180, 365);
            s.setPositionXY(180, 300);
            frames(2);
            // Each power adds 100, so after power i the running score is 100*(i+1): 100, 200, up
            // to 600.
            assertEquals(100 * (i + 1), get(gs, "score"));
            boolean[] modes = {s.inAirParashoot, s.inAirPlan, s.onScooter, s.isInvisible, s.walk, s.isSkat};
            // The modes are listed in the same order as the powers, so only j == i may be true.
            for (int j = 0; j < modes.length; j++)
                assertEquals("power " + i + ", mode " + j, i == j, modes[j]);
            // pipe1's x velocity must be the screen's newSpeed plus that power's offset, for
            // example -390 for the airplane.
            assertEquals(gs.newSpeed + speeds[i], sc.pipe1.velocity.x, 0.01);
            // Only Santa fades while he is invisible; the score board after him stays opaque.
            assertEquals(1, hudAlpha[0], 0);
        }
    }

    @Test
    public void obstaclesKillSantaUnlessHeIsInvisible() throws Exception {
        GameScreen gs = run();
        frames(1);
        ScrollHandler sc = scroller();
        Santa s = santa();
        sc.dist = 301;
        // Turns on all three obstacle kinds, both in the scroller and in the screen's own flags.
        sc.isShowSnowman = sc.isShowPenguin = sc.isShowYeti = true;
        for (String shown : new String[] {"Issnowmam", "IsPenguine", "IsYeti"})
            set(gs, shown, true);
        // Snowman on floor1, penguin on floor2, yeti on floor3, then the missile; the last
        // column is Santa's x.
        float[][] places = {{0, 5000, 5000, 5000, 280}, {5000, 0, 5000, 5000, 180},
                {5000, 5000, 0, 5000, 280}, {5000, 5000, 5000, 180, 180}, {5000, 5000, 5000, 180, 180}};
        // Cases 0 to 3 put one obstacle under Santa at y 130 and expect death. Case 4 repeats the
        // missile with Santa invisible and expects none.
        for (int i = 0; i < places.length; i++) {
            float[] p = places[i];
            sc.pipe1.setPositionXY(p[0], 65);
            sc.pipe2.setPositionXY(p[1], 65);
            sc.pipe3.setPositionXY(p[2], 65);
            gs.obstacle4.resetMissile(p[3]);
            // die is cleared in each case, so a death from the case before cannot carry over.
            s.die = false;
            s.isInvisible = i == 4;
            s.setPositionXY(p[4], 130);
            frames(1);
            assertEquals("case " + i, i < 4, s.die);
        }
    }

    @Test
    public void theLifePickupAddsALifeOnlyBelowThree() throws Exception {
        GameScreen gs = run();
        frames(1);
        ScrollHandler sc = scroller();
        sc.dist = 101;
        sc.life = 2;
        // Two rounds from 2 lives: the first raises the count to 3, and the second must not take
        // it past 3.
        for (int i = 0; i < 2; i++) {
            sc.isShowLife = true;
            sc.colideWithLife = false;
            // Moves the missile to x -220, away from Santa at 180, so only the pickup acts on him.
            gs.obstacle4.resetMissile(-220);
            santa().setPositionXY(180, 300);
            frames(1);
            assertEquals(3, sc.life);
        }
    }

    @Test
    public void theDarkPhaseStartsAndEndsOnTheDistanceClock() throws Exception {
        GameScreen gs = run();
        frames(1);
        ScrollHandler sc = scroller();
        // dullbg 49 and then 50 with the same background place: the dark phase starts at 50 and
        // not below.
        gs.dullbg = 49;
        sc.bg1img.setPositionXY(-750, 0);
        frames(1);
        assertFalse(gs.showDarkBg);
        gs.dullbg = 50;
        sc.bg1img.setPositionXY(-750, 0);
        frames(1);
        assertTrue(gs.showDarkBg);
        seconds(0.5f);
        assertTrue(sc.mSnow[0].y > 0);
        // A flake that leaves the screen comes back across its width, not outside it.
        for (Snow flake : sc.mSnow)
            assertTrue(flake.x >= -8.1f && flake.x <= 800.1f);
        // At 150 the dark phase must end within 0.8 s, with dullbg dropping below zero.
        gs.dullbg = 150;
        seconds(0.8f);
        assertFalse(gs.showDarkBg);
        assertTrue(gs.dullbg < 0);
    }

    @Test
    public void pauseButtonPausesReplayResumesMenuResetsTheRun() throws Exception {
        run();
        frames(1);
        ScrollHandler sc = scroller();
        sc.dist = 30;
        // The same point (760, 40) pauses and then resumes, and the distance clock stands still in
        // between.
        press(760, 40);
        seconds(1);
        assertTrue(GameScreen.gamePaused);
        assertEquals(30, sc.dist);
        press(760, 40);
        seconds(1);
        assertFalse(GameScreen.gamePaused);
        assertTrue(sc.dist > 30);
        press(760, 40);
        frames(1);
        // While paused, (40, 40) leads to the menu and resets the distance to 0; in play the same
        // point toggles sound, as the next test shows.
        press(40, 40);
        frames(1);
        assertSame(game.mainMenuScreen, game.getScreen());
        assertEquals(0, sc.dist);
    }

    @Test
    public void soundButtonStopsAndRestartsTheMusic() {
        run();
        frames(1);
        press(40, 40);
        frames(1);
        assertFalse(GameScreen.isSoundOn);
        verify(music).pause();
        // verify expects exactly one play(), so the calls recorded so far are cleared and only the
        // one from the second press counts.
        clearInvocations(music);
        press(40, 40);
        frames(1);
        assertTrue(GameScreen.isSoundOn);
        verify(music).play();
    }

    @Test
    public void gameOverAsksForTheAdOnceAndReplayStartsAFreshRun() throws Exception {
        GameScreen gs = run();
        frames(1);
        ScrollHandler sc = scroller();
        Santa s = santa();
        sc.dist = 25;
        set(gs, "score", 70);
        sc.life = 1;
        s.setPositionXY(180, -300);
        // Ten frames after the fall, each ad call must have happened exactly once, not once per
        // game-over frame.
        frames(10);
        assertTrue(s.isGameOver);
        verify(resolver, times(1)).showOrLoadInterstital();
        verify(resolver, times(1)).callInterstitialAd();
        // After game over, (760, 40) starts a fresh run with 3 lives, score 0 and the distance set
        // back.
        press(760, 40);
        frames(1);
        assertFalse(s.isGameOver);
        assertEquals(3, sc.life);
        assertEquals(0, get(gs, "score"));
        assertTrue(sc.dist < 25);
    }

    @Test
    public void minimisingSavesTheRunAndThePauseScreenResumesIt() throws Exception {
        MainMenuScreen.prefs.putInteger("highScore", 500);
        run();
        seconds(2);
        // The managed texture count is taken while the run is live, to compare after the round
        // trip through the pause screen.
        int textures = Texture.getNumManagedTextures();
        Santa s = santa();
        float x = s.getX(), y = s.getY();
        game.pause();
        assertSame(game.pauseScreen, game.getScreen());
        assertEquals(x, MainMenuScreen.prefs.getFloat("santaX"), 0);
        assertEquals(y, MainMenuScreen.prefs.getFloat("santaY"), 0);
        // Saving Santa's place must not touch the stored best of 500.
        assertEquals(500, MainMenuScreen.prefs.getInteger("highScore"));
        // Moves Santa away, so his matching position after resuming can only come from the saved
        // values.
        s.setPositionXY(1, 1);
        // (330, 115) on the pause screen resumes the run; (470, 115) leads to the menu.
        press(330, 115);
        assertSame(game.gameScreen, game.getScreen());
        // The game and pause screens each freed all they had built.
        assertEquals(textures, Texture.getNumManagedTextures());
        assertEquals(x, s.getX(), 0);
        assertEquals(y, s.getY(), 0);
        frames(1);
        game.pause();
        press(470, 115);
        assertSame(game.mainMenuScreen, game.getScreen());
    }

    @Test
    public void backAndTheExitButtonAskToExit() {
        menu();
        // Back is the shared flag that the desktop launcher sets for Escape; the current screen's
        // render acts on it.
        MainMenuScreen.backPressed = true;
        frames(1);
        verify(resolver, times(1)).showExitPopUp();
        // (390, 112) is the menu's exit button, which asks through the same resolver call.
        press(390, 112);
        verify(resolver, times(2)).showExitPopUp();
        run();
        MainMenuScreen.backPressed = true;
        frames(1);
        verify(resolver, times(3)).showExitPopUp();
    }

    @Test
    public void policyButtonAsksForThePolicyPage() {
        menu();
        press(70, 30);
        verify(resolver).policyPage();
    }

    @Test
    public void boxesThatOnlyShareAnEdgeDoNotCollide() {
        GameScreen gs = game.gameScreen;
        // Two boxes given as x, y, width, height: boxes touching at x 10 or y 10 do not collide,
        // while an overlap of 0.1 does.
        assertFalse(gs.collides(0, 0, 10, 10, 10, 0, 10, 10));
        assertTrue(gs.collides(0, 0, 10, 10, 9.9f, 0, 10, 10));
        assertFalse(gs.collides(0, 0, 10, 10, 0, 10, 10, 10));
        assertTrue(gs.collides(0, 0, 10, 10, 0, -9.9f, 10, 10));
    }
}
