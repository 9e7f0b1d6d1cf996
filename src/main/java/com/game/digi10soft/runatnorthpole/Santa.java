/*
 * Moves the player character each frame. update adds a constant upward acceleration and then
 * replaces the vertical speed with +230, -230 or 0, chosen from flags that other package code sets
 * directly. It also turns a flip angle and an always-spinning fan angle. The thin foot strip and
 * the full-body box are refreshed from the position for collision checks.
 */
package com.game.digi10soft.runatnorthpole;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

//*******Main character*********
public class Santa {

    private Vector2 position;
    private Vector2 velocity;
    private Vector2 acceleration;
    private Rectangle boundingRectangle;
    private int width;
    private int height;
    private Rectangle santaBoundingRectangle;
    boolean goUp, goDown, die;
    float rotation = 0,  fanRotation=0;
    boolean isJump = false, isGameOver = false;
    boolean isRotat = false, onScooter = false;
    float jumpY = 0;
    boolean walk, isInvisible = false;
    float gameStart;
    int counterInvi = 0;
    boolean isdoubleJump, inAirParashoot, inAirPlan, isVelZero, isSkat, noJump, showJumpImg;

    public Santa(float x, float y, int width, int height) {
        this.width = width;
        this.height = height;
        position = new Vector2(x, y);
        velocity = new Vector2(0, 0);
        acceleration = new Vector2(0, 660);
        // Foot strip: 60 wide, one fourteenth of the height tall, 20 right of x. With height 112
        // it is 8 tall.
        boundingRectangle = new Rectangle(getX() + 20, getY(), 60, getHeight() / 14);
        santaBoundingRectangle = new Rectangle(getX() + 20, getY(), getWidth(), getHeight());

    }

    public void update(float delta) {
        // Both rectangles are set before the move, so after update they hold the position the
        // frame started at.
        boundingRectangle.set(position.x + 20, position.y, 60, getHeight() / 14);
        santaBoundingRectangle.set(position.x + 20, position.y, getWidth(), getHeight());
        velocity.add(acceleration.cpy().scl(delta));
        position.add(velocity.cpy().scl(delta));
        // Caps a normal jump: 180 above jumpY, and only once gameStart passes 700, rising turns
        // into falling.
        if (position.y > jumpY + 180 && !isdoubleJump && gameStart > 700) {
            goUp = false;
            goDown = true;
        }
        // The speed chosen here acts from the next frame on, after that frame's acceleration. With
        // delta 0.016, -230 becomes -219.44 and moves 3.51 down.
        if ((!goUp && !isdoubleJump && isJump || goDown || die)&& !inAirParashoot  && !inAirPlan) {
            velocity.y = -230;
        } else {
            if (!noJump && (goUp || isdoubleJump) && !inAirParashoot  && !inAirPlan) {
                velocity.y = 230;
            }
        }
        if (inAirParashoot  || inAirPlan) {
            velocity.y = 0;
            
        }
        // A double jump ends 100 above jumpY and starts the falling flip.
        if (position.y > jumpY + 100 && isdoubleJump) {
            isdoubleJump = false;
            isJump = false;
            jumpY = 0;
            goDown = true;
            isRotat = true;
        }
        if (goDown) {
            // At 8 degrees per frame a full flip takes 45 frames, then rotation drops back to 0.
            if (rotation < 360 && isRotat) {
                rotation = rotation + 8;
            } else {
                isRotat = false;
                rotation = 0;
            }
        }
        if (fanRotation < 360) {
                fanRotation=fanRotation+8;
            }else{
                fanRotation=0;
            }

    }

    public void setVelocity(float firstjump) {
       velocity.y = firstjump;
    }
    public void setPositionXY(float x,float y){
        position.x = x;
        position.y = y;
    }
    
    public float getVelocity() {
        return velocity.y;
    }

    public float getX() {
        return position.x;
    }

    public float getY() {
        return position.y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public Rectangle getBoundingRectangle() {
        return boundingRectangle;
    }
    public Rectangle getSantaBoundingRectangle() {
        return santaBoundingRectangle;
    }
}
