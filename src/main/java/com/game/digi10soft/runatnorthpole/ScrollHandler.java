/*
 * Drives the endless scrolling world: four pairs of parallax tiles, three ice platforms, three
 * obstacles plus a missile, six powers, eight gifts and fifty snow flakes. update moves each
 * object by delta, then moves any that have left the screen to just behind a partner's tail, so
 * every group loops forever. Recycling also flips show flags (snowman, penguin, yeti, life) and
 * resets gift heights, and other code reads these flags and the getters when drawing and testing
 * collisions.
 */
package com.game.digi10soft.runatnorthpole;

public class ScrollHandler {

    BG bg1img, bg2img, layer2, layer22, layer3, layer33, layer0, layer00;
    public static final int OBSTACLE_GAP = 149, POWER_GAP = 1000, GIFT_GAP = 10;
    /**
     * These are static but not final, so they can be changed at run time. update reads PIPE_GAP to
     * decide whether pipe3 gets a new height.
     */
    public static int FloorGap = -30, PIPE_GAP = 1, SCROLL_SPEED = -222;
    IceBar pipe1, pipe2, pipe3;
    Obstacle obstacle1, obstacle2, obstacle3, obstacle4;
    Power baloon, scooter, plane, shoose, skets, invisiblePow;
    int snowmanToggle, penguinToggle, lifeInt, yetiToggle,giftResetFlag,noOfGifts;
    boolean isShowSnowman, isShowPenguin = true, isShowYeti, colideWithLife, resetGift, isShowLife,giftleft;
    int dist,life=3;
    int m, l, k;
    Coin[] gifts = new Coin[8];

    public ScrollHandler(float yPos) {

        // Layer speeds come from SCROLL_SPEED as -62, -92, -132 and -272, so layer0 moves faster
        // than the ground and the rest move slower.
        final int BGLAYERSPEED = SCROLL_SPEED + 160;
        final int BGLAYER2SPEED = SCROLL_SPEED + 130;
        final int BGLAYER3SPEED = SCROLL_SPEED + 90;
        final int BGLAYER0SPEED = SCROLL_SPEED - 50;
        bg1img = new BG(0, yPos, 800, 480, BGLAYERSPEED);
        // Each layer is two 800-wide tiles laid end to end. When one tile leaves, update puts it
        // at the other's tail.
        bg2img = new BG(bg1img.getTailX(), yPos, 800, 480, BGLAYERSPEED);
        layer0 = new BG(0, yPos, 800, 480, BGLAYER0SPEED);
        layer00 = new BG(layer0.getTailX(), yPos, 800, 480, BGLAYER0SPEED);
        layer2 = new BG(0, yPos, 800, 480, BGLAYER2SPEED);
        layer22 = new BG(layer2.getTailX(), yPos, 800, 480, BGLAYER2SPEED);
        layer3 = new BG(0, yPos, 800, 480, BGLAYER3SPEED);
        layer33 = new BG(layer3.getTailX(), yPos, 800, 480, BGLAYER3SPEED);
        // Platform spans: pipe1 180..730, pipe2 731..1281, pipe3 1282..1832, each one PIPE_GAP
        // apart.
        pipe1 = new IceBar(180, 65, 550, 62, SCROLL_SPEED);
        pipe2 = new IceBar(pipe1.getTailX() + PIPE_GAP, 65, 550, 62, SCROLL_SPEED);
        pipe3 = new IceBar(pipe2.getTailX() + PIPE_GAP, 65, 550, 62, SCROLL_SPEED);
        obstacle1 = new Obstacle(350, 65, 53, 78, SCROLL_SPEED);
        obstacle2 = new Obstacle(obstacle1.getTailX() + OBSTACLE_GAP, 65, 50, 55, SCROLL_SPEED);
        obstacle3 = new Obstacle(obstacle2.getTailX() + OBSTACLE_GAP, 65, 35, 58, SCROLL_SPEED);
        /**
         * MISSILE
         */
        obstacle4 = new Obstacle(49, 65, 88, 300, MISSILE_SPEED);

        // Powers start 2000 past the previous one's tail: balloon 950, scooter 3047, plane 5176.
        // The last three use 1950, which puts invisiblePow at 11424.
        baloon = new Power(950, 365, 97, 96, SCROLL_SPEED);
        scooter = new Power(baloon.getTailX() + 2000, 365, 129, 76, SCROLL_SPEED);
        plane = new Power(scooter.getTailX() + 2000, 365, 146, 74, SCROLL_SPEED);
        shoose = new Power(plane.getTailX() + 2000 - 50, 365, 146, 74, SCROLL_SPEED);
        skets = new Power(shoose.getTailX() + 2000 - 50, 365, 106, 104, SCROLL_SPEED);
        invisiblePow = new Power(skets.getTailX() + 2000 - 50, 365, 72, 72, SCROLL_SPEED);
        // Each gift starts GIFT_GAP after the previous gift's left x, giving x 1360, 1370 up to
        // 1430, all at y 300.
        for (int i = 0; i < gifts.length; i++) {
                if (i == 0) {
                    gifts[0] = new Coin(1360, 300, 55, 58, SCROLL_SPEED);
                } else {
                    gifts[i] = new Coin(gifts[i - 1].getX() + GIFT_GAP, 300, 55, 58, SCROLL_SPEED);
                }
        }
//CREATE SNOW FLAKES
        final int ARLEN = 50;
        mSnow = new Snow[ARLEN];
        for (int i = 0; i < mSnow.length; i++) {
            mSnow[i] = new Snow();
        }
    }

    Snow[] mSnow;
    
    /**
     * Every group uses an if/else-if chain, so at most one member per group is recycled per call.
     * Another finished member keeps its flag set and is handled on a later call.
     */
    public void update(float delta) {

        bg1img.update(delta);
        bg2img.update(delta);
        //BG Layer0
        layer0.update(delta);
        layer00.update(delta);
        //BG Layer2
        layer2.update(delta);
        layer22.update(delta);
        //BG Layer3
        layer3.update(delta);
        layer33.update(delta);
        if (bg1img.isBgScrolledLeft()) {
            bg1img.resetBg(bg2img.getTailX());
        } else if (bg2img.isBgScrolledLeft()) {
            bg2img.resetBg(bg1img.getTailX());
        }
        if (layer3.isLayer2ScrolledLeft()) {
            layer3.resetLayer2(layer33.getTailX());
        } else if (layer33.isLayer2ScrolledLeft()) {
            layer33.resetLayer2(layer3.getTailX());
        }
        if (layer2.isLayer2ScrolledLeft()) {
            layer2.resetLayer2(layer22.getTailX());
        } else if (layer22.isLayer2ScrolledLeft()) {
            layer22.resetLayer2(layer2.getTailX());
        }
        if (layer0.isLayer0ScrolledLeft()) {
            layer0.resetLayer0(layer00.getTailX());
        } else if (layer00.isLayer0ScrolledLeft()) {
            layer00.resetLayer0(layer0.getTailX());
        }

        pipe1.update(delta);
        pipe2.update(delta);
        pipe3.update(delta);

        // A pipe is recycled once its tail is below -50. Each recycle flips its show flag.
        // isShowSnowman starts false and stays false on the first recycle, then turns true on the
        // second.
        if (pipe1.isScrolledLeft()) {
            /**
             * TOGGLE SNOWMAN SHOW
             */
            if (snowmanToggle == 0) {
                isShowSnowman = false;
                snowmanToggle = 1;
            } else {
                isShowSnowman = true;
                snowmanToggle = 0;
            }
            
            // From dist 85 on, pipe1 is put 30 back so it overlaps pipe3. It then copies pipe3's
            // height so the joined platforms line up.
            if (dist < 85) {
                pipe1.reset(pipe3.getTailX());
            } else {
                pipe1.reset(pipe3.getTailX() - 30);
            }
            this.pipe1.position.y = this.pipe3.position.y;

        } else if (pipe2.isScrolledLeft()) {
            /**
             * TOGGLE PENGUIN SHOW
             */
            if (penguinToggle == 0) {
                // isShowPenguin starts true, stays true on the first recycle, then alternates.
                isShowPenguin = true;
                penguinToggle = 1;
            } else {
                isShowPenguin = false;
                penguinToggle = 0;
            }
            // pipe2 starts 2*PIPE_GAP before pipe1's tail, which is an overlap of 2 with PIPE_GAP
            // 1.
            pipe2.reset(pipe1.getTailX() - (PIPE_GAP * 2));
            this.pipe2.position.y = this.pipe3.position.y;

        } else if (pipe3.isScrolledLeft()) {
            /**
             * TOGGLE YETI SHOW
             */
            if (yetiToggle == 0) {
                isShowYeti = false;
                yetiToggle = 1;
            } else {
                isShowYeti = true;
                yetiToggle = 0;
            }
            // pipe3 only gets a new height when PIPE_GAP exceeds 50. pipe1 and pipe2 copy pipe3's
            // height, so otherwise all three stay at 65.
            if (PIPE_GAP > 50) {
                this.pipe3.position.y = this.pipe3.resetYPos(5);
            }
            pipe3.reset(pipe2.getTailX() + PIPE_GAP);
        }
        /**
         * POSITIONS OF OBSTACLES
         */
        obstacle1.update(delta);
        obstacle2.update(delta);
        obstacle3.update(delta);
        obstacle4.update(delta);
        // Recycled obstacles return at y 1, not 65, and far behind the one before them. obstacle1
        // goes 949 past obstacle3's tail, obstacle2 goes 1749 past obstacle1's and obstacle3 goes
        // 949 past obstacle2's.
        if (obstacle1.isScrolledLeft()) {
            obstacle1.resetY(1);
            obstacle1.reset(obstacle3.getTailX() + OBSTACLE_GAP + 800);
        } else if (obstacle2.isScrolledLeft()) {
            obstacle2.penguinSpeed = 0;
            obstacle2.resetY(1);
            obstacle2.reset(obstacle1.getTailX() + OBSTACLE_GAP + 1600);
        } else if (obstacle3.isScrolledLeft()) {
            obstacle3.resetY(1);
            obstacle3.reset(obstacle2.getTailX() + OBSTACLE_GAP + 800);
        } else if (obstacle4.isScrolledLeftMissile()) {
            colideWithLife = false;
            if(lifeInt==0){
                isShowLife=false;
                lifeInt=1;
            }else{
                isShowLife=true;
                lifeInt=0;
            }
            System.out.println("MMMMM "+isShowLife+" "+dist+colideWithLife);
           obstacle4.resetMissile(8400);
        }
        /**
         * POSITION OF PLANE, BALLOON AND OTHER POWERS
         */
        baloon.update(delta);
        scooter.update(delta);
        plane.update(delta);
        shoose.update(delta);
        skets.update(delta);
        invisiblePow.update(delta);
        // Powers form a loop in the order balloon, scooter, plane, shoose, skets, invisiblePow,
        // and the balloon follows invisiblePow. Each returns 4000 past the tail of the power
        // before it.
        if (baloon.isScrolledLeft()) {
            baloon.reset(invisiblePow.getTailX() + POWER_GAP * 4);
        } else if (scooter.isScrolledLeft()) {
            scooter.reset(baloon.getTailX() + POWER_GAP * 4);
        } else if (plane.isScrolledLeft()) {
            plane.reset(scooter.getTailX() + POWER_GAP * 4);
        } else if (shoose.isScrolledLeft()) {
            shoose.reset(plane.getTailX() + POWER_GAP * 4);
        } else if (skets.isScrolledLeft()) {
            skets.reset(shoose.getTailX() + POWER_GAP * 4);
        } else if (invisiblePow.isScrolledLeft()) {
            invisiblePow.reset(skets.getTailX() + POWER_GAP * 4);
        }
        /**
         * GIFT,COIN UPDATE
         */

        for (int i = 0; i < gifts.length; i++) {
            // resetGiftPosition clears giftleft at once, so this runs on every i while gifts[7] is
            // left of -10. Until the row moves back, every gift is held at y 300, which also
            // undoes resetGifts.
            if (gifts[7].getX() < -10&&!giftleft) {
                giftleft=true;
                giftResetFlag = 1;
                resetGiftPosition();

            }
            gifts[i].update(delta);
            if (!giftleft) {
                if (i == 0) {
                    // gifts[0] leads the row. Once its tail is below -50 it jumps 1360 past that
                    // tail, so x -106 (tail -51) becomes 1309.
                    if (gifts[0].isScrolledLeft) {
                        resetGift = true;
                        gifts[0].reset(gifts[0].getTailX() + 1360);
                    }
                } else {
                    // The others follow once gifts[7] is left of -100. Each gift j goes GIFT_GAP
                    // past the tail of gift j-1, which is 65 apart with width 55. noOfGifts sets
                    // the heights. With 2 they stay at 300. With 4, gift j rises by 15*j, ending
                    // at 405. With 6 or 8 they alternate 300 and 330.
                    if (gifts[7].getX() < -100) {
                        for (int j = 1; j < gifts.length; j++) {
                             switch (noOfGifts) {
                                    case 2:
                                        break;
                                    case 4:
                                        if (j == 0) {
                                            gifts[j].resetGift(gifts[0].position.y - 10);
                                        } else {
                                            gifts[j].resetGift(gifts[j].position.y + j * 15);
                                        }
                                 
                                        break;
                                    case 6:
                                            gifts[0].resetGift(gifts[0].position.y);
                                            gifts[1].resetGift(gifts[0].position.y + 30);
                                            gifts[2].resetGift(gifts[1].position.y - 30);
                                            gifts[3].resetGift(gifts[2].position.y + 30);
                                            gifts[4].resetGift(gifts[1].position.y - 30);
                                            gifts[5].resetGift(gifts[2].position.y + 30);
                                      
                                        break;
                                    case 8:
                                        
                                            gifts[0].resetGift(gifts[0].position.y);
                                            gifts[1].resetGift(gifts[0].position.y + 30);
                                            gifts[2].resetGift(gifts[1].position.y - 30);
                                            gifts[3].resetGift(gifts[2].position.y + 30);
                                            gifts[4].resetGift(gifts[3].position.y - 30);
                                            gifts[5].resetGift(gifts[4].position.y + 30);
                                            gifts[6].resetGift(gifts[5].position.y - 30);
                                            gifts[7].resetGift(gifts[6].position.y + 30);
                     
                                        break;
                                }
                            gifts[j].reset(gifts[j - 1].getTailX() + GIFT_GAP);
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts all gifts back at y 300 and clears giftleft, which the caller had just set, so the
     * caller goes on with giftleft false.
     */
    private void resetGiftPosition() {
        for (int i = 0; i < gifts.length; i++) {
            gifts[i].position.y = 300;
        }
        giftleft = false;
    }

    /**
     * Only the two base tiles, the platforms, the obstacles and the balloon get zero speed. The
     * other layers, the other powers and the gifts keep moving, and so does the missile track.
     */
    public void stop() {
        bg1img.stop();
        bg2img.stop();
        pipe1.stop();
        pipe2.stop();
        pipe3.stop();
        obstacle1.stop();
        obstacle2.stop();
        obstacle3.stop();
        obstacle4.stop();
        baloon.stop();
    }

    public BG getBG1() {
        return bg1img;
    }

    public BG getBG2() {
        return bg2img;
    }

    public IceBar getPipe1() {
        return pipe1;
    }

    public IceBar getPipe2() {
        return pipe2;
    }

    public IceBar getPipe3() {
        return pipe3;
    }

    public Obstacle getObstacul1() {
        return obstacle1;
    }

    public Obstacle getObstacul2() {
        return obstacle2;
    }

    public Obstacle getObstacul3() {
        return obstacle3;
    }

    public Obstacle getObstacul4() {
        return obstacle4;
    }

    public Power getBaloon() {
        return baloon;
    }

    public Power getShoose() {
        return shoose;
    }

    public Power getScooter() {
        return scooter;
    }

    public Power getPlan() {
        return plane;
    }

    public Power getSkate() {
        return skets;
    }

    public Power getInvisiblePow() {
        return invisiblePow;
    }

    /**
     * Lifts gift i to y 900. It stays there until gifts[7] passes x -10, when every gift returns
     * to 300.
     */
    public void resetGifts(int i) {
        gifts[i].resetGift(900);
    }
    void setGift(){

    }
    
    /**
     * The missile moves at just over twice the ground speed of -222.
     */
    public static final int MISSILE_SPEED = -460;
}
