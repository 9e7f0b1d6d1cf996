/*
 * Moves an object left at a constant speed and keeps a second, independent missile position that
 * moves at its own speed. update sets a "scrolled left" flag once the right edge passes a
 * threshold. The flags never clear themselves, so the owner must test a flag and call the matching
 * reset with a new x, which clears only that flag.
 */
package com.game.digi10soft.runatnorthpole;

import com.badlogic.gdx.math.Vector2;

public class Scrollable {

    protected Vector2 position;
    Vector2 velocityMissile;
    private Vector2 positionMissile;
    protected Vector2 velocity;
    protected int width,height;
    protected boolean isScrolledLeft,isBgScrolledLeft,isGiftScrolledLeft, isDoubleJump,isScrolledLeftMissile,isLayer2ScrolLeft,isLayer3ScrolLeft, isLayer0ScrolLeft,isYetiScrollLeft;

    public Scrollable(float x, float y, int width, int height, float scrollSpeed) {

        position = new Vector2(x, y);
        positionMissile = new Vector2(x, y);
        velocity = new Vector2(scrollSpeed, 0);
        velocityMissile = new Vector2(scrollSpeed, 0);
        this.width = width;
        this.height = height;
        isScrolledLeft = false;
        isBgScrolledLeft = false;
        isGiftScrolledLeft=false;
        isScrolledLeftMissile=false;
        isLayer2ScrolLeft=false;
        isLayer3ScrolLeft=false;
        isLayer0ScrolLeft=false;

    }
    /**
     * Leaves position, velocity and the missile vectors null, so update, the resets and the
     * getters throw if called on such an object.
     */
    public Scrollable() {
    }

    /**
     * At speed -222 and delta 0.016 the object moves 3.552 left per call. The general flag trips
     * once the tail is below -50, while the four tile flags all trip together below 0.
     */
    public void update(float delta) {
        position.add(velocity.cpy().scl(delta));
        positionMissile.add(velocityMissile.cpy().scl(delta));
        if (this.positionMissile.x + width < -2400) {
            this.isScrolledLeftMissile = true;
        }
        if (this.position.x + width < -50) {
            this.isScrolledLeft = true;
        }
        if (this.position.x + width < 0) {
            this.isBgScrolledLeft = true;
        }
        if (this.position.x + width < 0) {
            this.isLayer2ScrolLeft= true;
        }
        if (this.position.x + width < 0) {
            this.isLayer3ScrolLeft = true;
        }
        if (this.position.x + width < 0) {
            this.isLayer0ScrolLeft = true;
        }

    }

    /**
     * Clears only isScrolledLeft. The tile and missile flags need their own reset methods.
     */
    public void reset(float newX) {
        this.position.x = newX;
        this.isScrolledLeft = false;
    }
    public void resetGift(float newY){
        this.position.y=newY;
    }
    
    public void resetBg(float newX) {
        this.position.x = newX;
        this.isBgScrolledLeft = false;
    }
    public void resetLayer2(float newX) {
        this.position.x = newX;
        this.isLayer2ScrolLeft = false;
    }
    public void resetLayer3(float newX) {
        this.position.x = newX;
        this.isLayer3ScrolLeft = false;
    }
    public void resetLayer0(float newX) {
        this.position.x = newX;
        this.isLayer0ScrolLeft = false;
    }
    public void resetMissile(float newX) {
        this.positionMissile.x = newX;
        this.isScrolledLeftMissile = false;
    }
    public void resetY(float newY) {
        this.position.y = newY;
    }
    
    public boolean isScrolledLeft() {
        return isScrolledLeft;
    }
    public boolean isBgScrolledLeft() {
        return isBgScrolledLeft;
    }
    public boolean isLayer2ScrolledLeft() {
        return isLayer2ScrolLeft;
    }
    public boolean isLayer3ScrolledLeft() {
        return isLayer3ScrolLeft;
    }
    public boolean isLayer0ScrolledLeft() {
        return isLayer0ScrolLeft;
    }
    public boolean isScrolledLeftMissile(){
        return isScrolledLeftMissile;
    }
    /**
     * Only velocity is zeroed. velocityMissile is untouched, so getMissileX keeps changing on each
     * update.
     */
    public void stop() {
        this.velocity.x = 0;
    }

    /**
     * Right edge, for example 180 + 550 = 730 for the first platform.
     */
    public float getTailX() {
        return position.x + width;
    }

    public float getX() {
        return position.x;
    }

    public float getY() {
        return position.y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {

        return height;
    }
    public float getMissileX() {
        return positionMissile.x ;
    }
    public float getMissileY() {
        return positionMissile.y ;
    }
    public void setPositionXY(float x,float y){
        position.x = x;
        position.y = y;
    }
}
