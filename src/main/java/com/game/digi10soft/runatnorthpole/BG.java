package com.game.digi10soft.runatnorthpole;

/**
 * Scrollable background tile. It passes every argument to Scrollable unchanged.
 */
public class BG extends Scrollable {

    public BG(float x,float y,int width,int height,float scrollSpeed){
        super(x,y,width,height,scrollSpeed);
    }
}
