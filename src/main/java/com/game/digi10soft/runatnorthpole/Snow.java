package com.game.digi10soft.runatnorthpole;

import java.util.Random;

//******* Snow Update and random snow position****************
public class Snow extends Scrollable {
    
    public static Random mRand=new Random();
    /**
     * Both ends are inclusive, so randInt(400,800) gives 400..800. A new Random is made on every
     * call.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        // Random()返回对象，nextInt(int maxium)获得小于maxium的随机数
        return rand.nextInt(max - min + 1) + min;
    }
    float x,y;
    float vy;
    int imgNO;
	public Snow(float posX, float posY, int w, int h, float scrollSpeed) {
            super(posX, posY, w, h, scrollSpeed);
            
            x=posX;
            y=posY;
            // These results are not stored. Of the random values, only vy and imgNO are kept.
            mRand.nextBoolean();
            randInt(400,800);
		mRand.nextBoolean();
		randInt(400,800);
           vy=-( randInt(400,800) + 5.01f) ; 

		imgNO=mRand.nextInt(3);

	}
        public Snow(){
            
            
        }
	/**
	 * x drops by delta per call. vy is re-rolled each call to between -5.01 and -325.01. A flake
	 * outside y 0 or x -8.1..800.1 respawns at y 480, at a random x from 0 to 800.
	 */
	public void updateSnow( float delta){
		x-=delta;
		vy=-(randInt(0,320)+5.01f) ; 
		y+=vy;
		if(y<0|| x<  -8.1 ||x>800.1){
			 x=mRand.nextBoolean()?randInt(400,800):randInt(0,400);
                         y=480;
			vy=-(randInt(0,820) + 5.01f) ; 
			imgNO=mRand.nextInt(3);
		}
	}
}
