/*
 * A TextView whose three-argument constructor loads one of three Comfortaa font assets and applies
 * it; the one- and two-argument constructors keep the default typeface.
 */
package com.example.i2fest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class i2festTextView extends TextView {

	public i2festTextView(Context context) {
		super(context);
	}
	
	public i2festTextView(Context context, AttributeSet attrs) {		
		super(context, attrs);
		
	}
	
	public i2festTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyle picks the font weight: 1 bold, 2 light, otherwise regular
        Typeface tf;
        // Any other defStyle, including 0, falls back to the regular weight; the font file is read
        // from assets on every such construction.
        if(defStyle ==1){
        	tf = Typeface.createFromAsset(context.getAssets(), "Comfortaa-Bold.ttf");
        }else if(defStyle ==2){
            tf = Typeface.createFromAsset(context.getAssets(), "Comfortaa-Light.ttf");
        }else{
            tf = Typeface.createFromAsset(context.getAssets(), "Comfortaa-Regular.ttf");
        }
        	this.setTypeface(tf);
        }

	@Override 
	protected void onDraw(Canvas c){
		super.onDraw(c);
	}
}
