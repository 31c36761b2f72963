/*
 * An ImageView that always shows the divide_line drawable. Each constructor sets it, so it applies
 * whether the view is created in code or inflated from XML.
 */
package com.zentebex.rentetro.app.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.zentebex.rentetro.app.R

class DividerView : ImageView {

    constructor(context: Context) : super(context){
        setResouce()
    }
    constructor(context: Context,attr:AttributeSet?):super(context,attr){
        setResouce()
    }
    constructor(context: Context,attr:AttributeSet?,defStyleAttr:Int):super(context,attr,defStyleAttr){
        setResouce()
    }
    private fun setResouce(){
        setImageResource(R.drawable.divide_line)
    }
}
