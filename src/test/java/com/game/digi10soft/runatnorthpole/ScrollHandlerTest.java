/*
 * Checks how ScrollHandler recycles pieces that have scrolled off the left edge. Each test moves
 * one piece far left, calls update(0) once, and checks where it comes back relative to the piece
 * it follows. Every test reads and writes the handler's fields directly on a fresh handler. setUp
 * sets the static PIPE_GAP before building the handler.
 */
package com.game.digi10soft.runatnorthpole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;

public class ScrollHandlerTest {

    ScrollHandler sh;

    @Before
    public void setUp() {
        // PIPE_GAP is static, so it is reset here before each test; otherwise the 150 set in the
        // pipe test would carry into later tests.
        ScrollHandler.PIPE_GAP = 1;
        sh = new ScrollHandler(0);
    }

    @Test
    public void aBackgroundTileThatLeftGoesBehindItsPartnerOnePerFrame() {
        // Both tiles start 801 left of the origin. One update moves only bg1, by 800 to -1, and
        // leaves bg2 where it was. The next update puts bg2 at 799, which is 800 past bg1.
        sh.bg1img.setPositionXY(-801, 0);
        sh.bg2img.setPositionXY(-801, 0);
        sh.update(0);
        assertEquals(-1, sh.bg1img.getX(), 0);
        assertEquals(-801, sh.bg2img.getX(), 0);
        sh.update(0);
        assertEquals(799, sh.bg2img.getX(), 0);
    }

    @Test
    public void barsRecycleLevelWithPipe3AndItsGapAndHeightChangeOnceTheGapOpens() {
        // With a gap of 1, pipe3 comes back one unit past pipe2's tail and keeps its height of 65.
        sh.pipe3.setPositionXY(-700, 65);
        sh.update(0);
        assertEquals(sh.pipe2.getTailX() + 1, sh.pipe3.getX(), 0);
        assertEquals(65, sh.pipe3.getY(), 0);

        ScrollHandler.PIPE_GAP = 150;
        Set<Float> heights = new HashSet<>();
        // Forty respawns with a gap of 150 each land 150 past pipe2's tail, with a height from 15
        // to 115. The heights are not all equal, so the height changes between respawns.
        for (int i = 0; i < 40; i++) {
            sh.pipe3.setPositionXY(-700, 65);
            sh.update(0);
            assertEquals(sh.pipe2.getTailX() + 150, sh.pipe3.getX(), 0);
            assertTrue(sh.pipe3.getY() >= 15 && sh.pipe3.getY() <= 115);
            heights.add(sh.pipe3.getY());
        }
        assertTrue(heights.size() > 1);

        // pipe1 is placed at pipe3's tail with no gap and copies its height. pipe2 is then placed
        // 300 before pipe1's tail.
        sh.pipe1.setPositionXY(-700, 65);
        sh.update(0);
        assertEquals(sh.pipe3.getTailX(), sh.pipe1.getX(), 0);
        assertEquals(sh.pipe3.getY(), sh.pipe1.getY(), 0);
        sh.pipe2.setPositionXY(-700, 65);
        sh.update(0);
        assertEquals(sh.pipe1.getTailX() - 300, sh.pipe2.getX(), 0);
        // With dist at 85, pipe1 lands 30 before pipe3's tail instead of right at it.
        sh.dist = 85;
        sh.pipe1.setPositionXY(-700, 65);
        sh.update(0);
        assertEquals(sh.pipe3.getTailX() - 30, sh.pipe1.getX(), 0);
    }

    @Test
    public void obstaclesAndTheMissileRecycleAndTheLifeShowsEverySecondMissile() {
        // obstacle1 respawns 949 past obstacle3's tail at height 1. obstacle2 respawns 1749 past
        // obstacle1, and its penguinSpeed of 7 is reset to 0.
        sh.obstacle1.setPositionXY(-200, 65);
        sh.update(0);
        assertEquals(sh.obstacle3.getTailX() + 949, sh.obstacle1.getX(), 0);
        assertEquals(1, sh.obstacle1.getY(), 0);
        sh.obstacle2.penguinSpeed = 7;
        sh.obstacle2.setPositionXY(-200, 65);
        sh.update(0);
        assertEquals(sh.obstacle1.getTailX() + 1749, sh.obstacle2.getX(), 0);
        assertEquals(0, sh.obstacle2.penguinSpeed, 0);
        boolean[] shown = new boolean[2];
        // The missile is reset to -3000 twice, and each time it respawns at 8400. isShowLife must
        // differ between the two respawns.
        for (int i = 0; i < 2; i++) {
            sh.obstacle4.resetMissile(-3000);
            sh.update(0);
            assertEquals(8400, sh.obstacle4.getMissileX(), 0);
            shown[i] = sh.isShowLife;
        }
        assertTrue(shown[0] != shown[1]);
    }

    @Test
    public void powersFormARing() {
        // baloon respawns 4000 past invisiblePow, and invisiblePow respawns 4000 past skets.
        sh.baloon.setPositionXY(-200, 365);
        sh.update(0);
        assertEquals(sh.invisiblePow.getTailX() + 4000, sh.baloon.getX(), 0);
        sh.invisiblePow.setPositionXY(-200, 365);
        sh.update(0);
        assertEquals(sh.skets.getTailX() + 4000, sh.invisiblePow.getX(), 0);
    }

    @Test
    public void giftsWrapAndAreChainedAgainInTheirPattern() {
        // Gift 0 wraps from -200 to -145 + 1360 and sets resetGift.
        sh.gifts[0].setPositionXY(-200, 300);
        sh.update(0);
        assertEquals(-145 + 1360, sh.gifts[0].getX(), 0);
        assertTrue(sh.resetGift);

        // With eight gifts, moving gift 7 off screen relinks all of them. Each gift sits 10 past
        // the tail of the one before, and the heights alternate between 300 and 330.
        sh.noOfGifts = 8;
        sh.gifts[7].setPositionXY(-200, 500);
        sh.update(0);
        for (int j = 1; j < 8; j++) {
            assertEquals(sh.gifts[j - 1].getTailX() + 10, sh.gifts[j].getX(), 0);
            assertEquals(j % 2 == 1 ? 330 : 300, sh.gifts[j].getY(), 0);
        }
    }
}
