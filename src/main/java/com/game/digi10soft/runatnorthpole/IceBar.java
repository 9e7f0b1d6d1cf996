package com.game.digi10soft.runatnorthpole;

/**
 * Scrollable ice bar that Santa runs on. Every bar starts at height 65.
 */
public class IceBar extends Scrollable {

    public IceBar(float x,float y,int width,int height,float scrollSpeed){
        super(x,y,width,height,scrollSpeed);
    }

    /**
     * A random height between 65 - n*10 and 65 + n*10, both ends included: 15 to 115 for n = 5.
     */
    public float resetYPos(int n){
        return Snow.randInt(65-n*10,65+n*10);
    }
}
