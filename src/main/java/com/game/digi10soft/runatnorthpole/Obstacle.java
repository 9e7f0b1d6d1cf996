/*
 * A Scrollable built from a position, size and scroll speed, all passed straight to Scrollable.
 */
package com.game.digi10soft.runatnorthpole;

public class Obstacle extends Scrollable {

    float penguinSpeed;

    public Obstacle(float x,float y,int width,int height,float scrollSpeed){

        super(x,y,width,height,scrollSpeed);
    }

}
