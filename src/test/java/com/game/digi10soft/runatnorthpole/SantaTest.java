/*
 * Checks Santa's jump on a bare 83x101 instance without the game or GameTestBase, stepping
 * update() by hand.
 */
package com.game.digi10soft.runatnorthpole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SantaTest {

    @Test
    public void santaRisesUntil180AboveTheJumpOnceTheGameHasStarted() {
        Santa s = new Santa(180, 120, 83, 101);
        s.goUp = true;
        s.jumpY = 120;
        s.update(0.1f);
        // Rising speed is 230 units per second upward.
        assertEquals(230, s.getVelocity(), 0);
        // The whole-body box keeps Santa's full size; only the foot box is flat.
        assertEquals(101, s.getSantaBoundingRectangle().height, 0);
        // y 310 is 190 above jumpY 120, yet Santa keeps rising until gameStart is 701; then he
        // turns and falls at -230.
        s.setPositionXY(180, 310);
        s.update(0.1f);
        assertTrue(s.goUp);
        s.gameStart = 701;
        s.update(0.1f);
        assertFalse(s.goUp);
        assertTrue(s.goDown);
        assertEquals(-230, s.getVelocity(), 0);
    }

    @Test
    public void aDoubleJumpEndsAHundredAboveAndSpinsOnceRound() {
        Santa s = new Santa(180, 200, 83, 101);
        s.isdoubleJump = true;
        s.jumpY = 200;
        // y 301 is just over 100 above jumpY 200. That ends the double jump and starts a spin of 8
        // degrees a step: 45 steps make 360, and the next step resets the angle to 0.
        s.setPositionXY(180, 301);
        s.update(0.01f);
        assertFalse(s.isdoubleJump);
        assertTrue(s.goDown && s.isRotat);
        assertEquals(8, s.rotation, 0);
        for (int i = 0; i < 44; i++)
            s.update(0.01f);
        assertEquals(360, s.rotation, 0);
        s.update(0.01f);
        assertEquals(0, s.rotation, 0);
        assertFalse(s.isRotat);
    }
}
