package com.game.digi10soft.runatnorthpole;

/**
 * Scrollable gift. It passes every argument to Scrollable unchanged.
 */
public class Coin extends Scrollable {

    public Coin(float x,float y,int width,int height,float scrollSpeed){
        super(x,y,width,height,scrollSpeed);
    }
}
