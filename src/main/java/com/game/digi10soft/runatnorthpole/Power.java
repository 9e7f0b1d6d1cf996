/*
 * Another Scrollable whose constructor only passes on position, size and scroll speed.
 */
package com.game.digi10soft.runatnorthpole;

public class Power extends Scrollable {

    public Power(float x,float y,int width,int height,float scrollSpeed){
        super(x,y,width,height,scrollSpeed);
    }
}
