/*
 * Keeps the lab feature switches and the gimbal type in memory. They are loaded from SPUtils once,
 * when the object is first used, and every setter call writes its value back. Callers read through
 * the query and is methods. Detection and patrol teaching also report false while the tools bar
 * switch is off.
 */
package com.zentebex.rentetro.app.utils

object LabSettingUtils {
    private var useToolsBar = true
    private var usePatrolTeach = false
    private var useStopAvoid = true
    private var useMannualVmap = true
    private var  useActionLib = true
    private var  useAutoCharge = true

    private var useDetection = true

    private var  selectPTZType : Int = 0 //0:球机 1：T型 2：吊舱 -1：无云台

    /**
     * Runs on first access to the object, so these defaults are what a fresh install sees. Each
     * cast throws ClassCastException if a key already holds a value of another type.
     */
    init {
        this.useToolsBar = SPUtils.get("useToolsBar",true) as Boolean
        this.usePatrolTeach = SPUtils.get("usePatrolTeach",false) as Boolean
        this.useStopAvoid = SPUtils.get("useStopAvoid",true) as Boolean
        this.useMannualVmap = SPUtils.get("useMannualVmap",true) as Boolean
        this.useActionLib = SPUtils.get("useActionLib",true) as Boolean
        this.useAutoCharge = SPUtils.get("useAutoCharge",true) as Boolean
        this.useDetection = SPUtils.get("useDetection",true) as Boolean
        selectPTZType = SPUtils.get("selectPTZType",0) as Int
    }
    fun setUseToolsBar(use:Boolean){
        useToolsBar = use
        SPUtils.put("useToolsBar",use)
    }
    fun setUseDetection(use:Boolean){
        useDetection = use
        SPUtils.put("useDetection",use)
    }
    fun setUsePatrolTeach(use:Boolean){
        usePatrolTeach = use
        SPUtils.put("usePatrolTeach",use)
    }
    fun setUseStopAvoid(use:Boolean){
        useStopAvoid = use
        SPUtils.put("useStopAvoid",use)
    }
    fun setUseMannualVmap(use:Boolean){
        useMannualVmap = use
        SPUtils.put("useMannualVmap",use)
    }
    fun setUseActionLib(use:Boolean){
        useActionLib = use
        SPUtils.put("useActionLib",use)
    }
    fun setUseAutoCharge(use:Boolean){
        useAutoCharge = use
        SPUtils.put("useAutoCharge",use)
    }
    /**
     * Unlike the boolean setters, this calls SPUtils.forceput rather than put.
     */
    fun setPtzType(ptzType:Int){
        selectPTZType = ptzType
        SPUtils.forceput("selectPTZType",ptzType)
    }
    fun queryUseToolsBar():Boolean{
        return useToolsBar
    }
    /**
     * Gated by the tools bar. With useToolsBar false and useDetection true this returns false, but
     * the stored detection value stays true and comes back once the tools bar is switched on
     * again.
     */
    fun queryUseDetection():Boolean{
        if (!useToolsBar){
            return false
        }
        return useDetection
    }
    fun queryUsePatrolTeach():Boolean{
        if (!useToolsBar){
            return false
        }
        return usePatrolTeach
    }
    fun queryUseStopAvoid():Boolean{
        return useStopAvoid
    }
    fun queryUseActionLib():Boolean{
        return useActionLib
    }
    fun queryUseAutoCharge():Boolean{
        return useAutoCharge
    }
    fun queryUseMannualVmap():Boolean{
        return useMannualVmap
    }

    /**
     * Any value other than 0, 1, 2 or -1 makes all four of these checks return false.
     */
    fun isBallPTZ():Boolean{
        return selectPTZType == 0
    }
    fun isTPTZ():Boolean{
        return selectPTZType == 1
    }
    fun isPodPTZ():Boolean{
        return selectPTZType == 2
    }
    fun isNouse():Boolean{
        return selectPTZType == -1
    }
}
